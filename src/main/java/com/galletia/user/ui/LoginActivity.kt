/*
 * Login screen. It checks that account and password are filled in and posts them to the login
 * endpoint. On success it saves the returned member data as JSON through UserInfoMgr, then opens
 * MainActivity and finishes. An eye icon switches the password field between masked and plain
 * text, and a link opens registration. A server error shows the server's message; a transport
 * failure shows a fixed network message.
 */
package com.galletia.user.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.qdyzmall.MainActivity
import com.galletia.qdyzmall.home.model.bean.UserInfoBean
import com.galletia.user.databinding.ActivityLoginBinding

/**
 * 登录界面: the member logged in here is kept by UserInfoMgr, then the home screen opens.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tap looks at the current transformation method and flips to the other one, so the
        // toggle never needs its own state.
        binding.ivPasswordVisibility.setOnClickListener {
            binding.edtPwd.transformationMethod =
                if (binding.edtPwd.transformationMethod is PasswordTransformationMethod) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            // Puts the cursor back at the end of the text after the method has changed.
            binding.edtPwd.setSelection(binding.edtPwd.text.length)
        }
        binding.tvChangeLoginType.singleClick {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.btnLogin.singleClick {
            // The checks run in order, so an empty account shows only the phone prompt even when
            // the password is empty too. Neither field is trimmed, so a field of spaces passes.
            if (binding.edtAccount.text.isNullOrEmpty()) {
                ToastUtil.showShort("请输入手机号")
                return@singleClick
            }
            if (binding.edtPwd.text.isNullOrEmpty()) {
                ToastUtil.showShort("请输入密码")
                return@singleClick
            }
            // Both values are sent exactly as typed. The request is tagged with this activity.
            OkHttpUtils.post(URLConstants.login).withTag(this)
                .addBody("account", binding.edtAccount.text.toString())
                .addBody("password", binding.edtPwd.text.toString())
                .build(object : OkHttpCallback<UserInfoBean>() {
                    override fun onSuccess(bean: UserInfoBean) {
                        // The member is saved before MainActivity starts, so it is already stored
                        // when that screen opens.
                        UserInfoMgr.saveUserInfo(GsonUtils.getGson().toJson(bean.data))
                        ToastUtil.showShort(bean.msg)
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        // Closing the login screen keeps it off the back stack behind the home
                        // screen.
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
