/*
 * Tests paying an order through Alipay and through WeChat. payOrder logs in, adds an order for two
 * of product 2 to the store, and opens PaymentOrderActivity with its id, amount and time extras.
 * It then confirms the pay dialog. Unshadowed, the Alipay call leaves the order unpaid.
 * PaidPayTask, enabled per test through @Config with com.alipay instrumented, makes payV2 report
 * success and keeps the order string it got. The WeChat test builds its result intent with the
 * SDK's own channel.
 */
package com.galletia.qdyzmall

import android.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import com.galletia.qdyzmall.shopping.ui.OrderSuccessActivity
import com.galletia.qdyzmall.shopping.ui.PaymentOrderActivity
import com.galletia.qdyzmall.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import server.Store

/** Alipay answering "paid": only tests may make it so. */
@Implements(PayTask::class)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> {
        // Volatile so the test thread sees the value written by whichever thread called payV2.
        paidOrderInfo = orderInfo
        // The payment screen treats resultStatus 9000 as paid, as paidOpensOrderSuccess shows.
        return mapOf("resultStatus" to "9000", "memo" to "", "result" to "")
    }

    companion object {
        @Volatile var paidOrderInfo: String? = null
    }
}

class PaymentTest : ShopTest() {

    private fun payOrder(): Pair<PaymentOrderActivity, Store.Order> {
        val member = logIn()
        val order = Store.Order().apply {
            id = "QD202601010001"; member_id = member.id; total_amount = "398.0"; real_amount = "398.0"
            items.add(Store.Item().apply { product_id = 2; num = 2 })
        }
        server.store.orders.add(order)
        // The extras carry the order id, cash amount and time under the keys PaymentOrderActivity
        // reads. The amount comes back as the ￥-prefixed text checked next.
        val intent = Intent().putExtra("intent_key_order_id", order.id).putExtra("intent_key_order_xianjin", "398.0")
            .putExtra("intent_key_time", "2026-01-01 10:00:00")
        val activity = Robolectric.buildActivity(PaymentOrderActivity::class.java, intent).setup().get()
        assertEquals("￥398.0", activity.binding.tvAmount.text.toString())
        // Paying first asks for confirmation, and the positive button starts the payment. The
        // result arrives asynchronously, so callers wait for its toast or started activity.
        tap(activity.binding.btnPay)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return activity to order
    }

    @Test
    fun unpaidShowsTheMessageAndNoSuccessScreen() {
        val (activity, _) = payOrder()
        waitUntil { lastToast() == "支付未完成" }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    @Config(shadows = [PaidPayTask::class], instrumentedPackages = ["com.alipay"])
    fun paidOpensOrderSuccess() {
        // Cleared first because the companion field outlives a single test. A value left by an
        // earlier test could otherwise satisfy the last check.
        PaidPayTask.paidOrderInfo = null
        val (activity, order) = payOrder()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(OrderSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The order string handed to Alipay must carry this order's id as out_trade_no.
        assertTrue(PaidPayTask.paidOrderInfo!!.contains("\"out_trade_no\":\"${order.id}\""))
    }

    /** The pay result as WeChat delivers it, built by the WeChat SDK's own message channel. */
    private fun wechatPayResult(errCode: Int): WXPayEntryActivity {
        // The PayResp fields go into a bundle, and the token key is added for the SDK's channel.
        // MMessageActV2.send starts the target activity. That intent is taken from the application
        // and used to build WXPayEntryActivity, so the activity parses what the SDK produced.
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        assertTrue(MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            this.bundle = bundle
        }))
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun wechatPayResultOpensSuccessOnlyWhenPaid() {
        // A success code starts OrderSuccessActivity, and a user cancel starts nothing. Both
        // finish the entry activity.
        val paid = wechatPayResult(BaseResp.ErrCode.ERR_OK)
        assertEquals(OrderSuccessActivity::class.java.name, shadowOf(paid).nextStartedActivity.component!!.className)
        assertTrue(paid.isFinishing)
        val cancelled = wechatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertNull(shadowOf(cancelled).nextStartedActivity)
        assertTrue(cancelled.isFinishing)
    }
}
