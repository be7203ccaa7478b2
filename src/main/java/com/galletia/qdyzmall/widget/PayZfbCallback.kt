/*
 * Handles the reply to a payment request, and every outcome first dismisses the
 * PayShoppingConfirmReceiptDialog. On success the response data goes to a PayRunnable started on a
 * new thread, and a sticky MsgEvent with code 62 is posted. On error or failure it only shows a
 * toast.
 */
package com.galletia.qdyzmall.widget

import com.galletia.common.base.MsgEvent
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.home.model.bean.PayZFBBean
import org.greenrobot.eventbus.EventBus

class PayZfbCallback(private val dialog: PayShoppingConfirmReceiptDialog) :
    OkHttpCallback<PayZFBBean>() {
    override fun onSuccess(bean: PayZFBBean) {
        dialog.dismiss()
        val orderInfo = bean.data
        val payRunnable = PayRunnable(dialog, orderInfo)
        val thread = Thread(payRunnable)
        thread.start()
        EventBus.getDefault().postSticky(MsgEvent<Any>(62))
    }

    override fun onError(code: Int, msg: String) {
        dialog.dismiss()
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        dialog.dismiss()
        ToastUtil.showShort("网络连接失败")
    }
}
