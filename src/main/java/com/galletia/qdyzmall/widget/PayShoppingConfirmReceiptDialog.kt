package com.galletia.qdyzmall.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.galletia.common.common.URLConstants
import com.galletia.common.utils.OkHttpUtils

/**
 * Asks to pay the order [orderId] of [amount] with Alipay; confirming fetches the order's Alipay
 * order string, which PayZfbCallback hands to PayRunnable.
 */
class PayShoppingConfirmReceiptDialog(val activity: Activity, private val orderId: String, amount: String) :
    AlertDialog(activity) {

    init {
        setTitle("支付宝支付")
        setMessage("确认支付 ￥$amount 吗？")
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
        setButton(DialogInterface.BUTTON_POSITIVE, "确认支付") { _, _ ->
            OkHttpUtils.post(URLConstants.payZfb).withTag(activity)
                .addBody("order_id", orderId)
                .build(PayZfbCallback(this))
        }
    }
}
