/*
 * Shows the points stored by UserInfoMgr, then posts to URLConstants.signIn when the sign-in
 * button is tapped. A successful answer replaces the shown points with the server's total and
 * toasts its message. Server errors and network failures only toast.
 */
package com.galletia.qdyzmall.home.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.databinding.ActivitySignInBinding
import com.galletia.qdyzmall.home.model.bean.SignInBean

/**
 * 每日签到: one check-in a day earns green points; the server refuses a second one.
 */
class SignInActivity : BaseActivity<ActivitySignInBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locally stored points are shown until a sign-in answer arrives.
        binding.tvIntegral.text = "我的积分：" + UserInfoMgr.getIntegral()
        binding.imgBack.singleClick { finish() }
        binding.btnSignIn.singleClick {
            OkHttpUtils.post(URLConstants.signIn).withTag(this)
                .build(object : OkHttpCallback<SignInBean>() {
                    override fun onSuccess(bean: SignInBean) {
                        // The answer can come after the screen has closed, and binding must not be
                        // touched then.
                        if (isDestroyed) return
                        // The server's new total is shown, not a local increment, so the text
                        // matches what the server counted.
                        binding.tvIntegral.text = "我的积分：" + bean.data.integral
                        ToastUtil.showShort(bean.msg)
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }
}
