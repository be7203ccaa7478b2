/*
 * Reads the password kind from the intent and titles the screen by it. On submit, it posts the
 * kind, the old password, the new one and its repeat to URLConstants.changePassword. Success
 * toasts the server's message and closes the screen. An error or a network failure only toasts.
 */
package com.galletia.qdyzmall.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.databinding.ActivityChangePasswordBinding
import com.galletia.qdyzmall.home.model.bean.BaseBean

/**
 * 修改密码: "intent_key_type" 1 changes the login password, 2 the pay password. The server checks
 * the old password and the confirmation.
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, the default 1 treats the screen as the login password.
        val type = intent.getIntExtra(ChangePasswordTypeActivity.INTENT_KEY_TYPE, 1)
        // Any value other than 1, not only 2, gets the pay-password title, and it is still sent
        // unchanged as type.
        binding.tvTitle.text = if (type == 1) "修改登录密码" else "修改支付密码"
        binding.imgBack.singleClick { finish() }
        binding.btnSubmit.singleClick {
            // The fields are read at tap time and sent as typed, with no local check for empty
            // input or mismatch.
            OkHttpUtils.post(URLConstants.changePassword).withTag(this)
                .addBody("type", type)
                .addBody("old_password", binding.edtOldPwd.text.toString())
                .addBody("password", binding.edtNewPwd.text.toString())
                .addBody("password_confirm", binding.edtNewPwdAgain.text.toString())
                .build(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort(bean.msg)
                        // The screen closes only on success, so after an error the typed fields
                        // stay for the user to correct.
                        finish()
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
