package com.galletia.user.ui

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.qdyzmall.home.model.bean.BaseBean

/**
 * The register answer: on success the message is shown and the register screen closes.
 */
class RegisterCallback(private val activity: RegisterActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtils.showShort(bean.msg)
        activity.finish()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtils.showShort("网络连接失败")
    }
}
