/*
 * Calls Alipay's blocking payV2 on the thread that runs this runnable, then switches to the main
 * thread. On success it opens the order-success screen and closes the dialog's activity; otherwise
 * it shows the returned memo.
 */
package com.galletia.qdyzmall.widget

import android.content.Intent
import com.alipay.sdk.app.PayTask
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.shopping.ui.OrderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Pays [orderInfo] with Alipay, off the main thread; result status "9000" means paid.
 */
class PayRunnable(private val dialog: PayShoppingConfirmReceiptDialog, private val orderInfo: String) : Runnable {
    override fun run() {
        // payV2 waits until the user leaves Alipay, so run() needs a background thread.
        val result = PayTask(dialog.activity).payV2(orderInfo, true)
        GlobalScope.launch(Dispatchers.Main) {
            // Every other status, and a missing one, counts as failure and keeps the activity
            // open.
            if (result["resultStatus"] == "9000") {
                dialog.activity.startActivity(Intent(dialog.activity, OrderSuccessActivity::class.java))
                dialog.activity.finish()
            } else {
                ToastUtil.showShort(result["memo"] ?: "支付失败")
            }
        }
    }
}
