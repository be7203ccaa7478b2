package com.galletia.qdyzmall.home.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.home.model.bean.BaseBean

/**
 * The recharge request's answer: on success the message is shown and the screen closes.
 */
class RechargeSubmitCallback(private val activity: RechargeActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort(bean.msg)
        activity.finish()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
