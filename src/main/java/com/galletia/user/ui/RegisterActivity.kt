/*
 * Registration screen: the register button's single-click handler checks the form fields in a
 * fixed order. Once all checks pass, it posts them as a form body to URLConstants.register, and
 * RegisterCallback handles the reply. Any failing check shows a toast and returns from the click
 * lambda, so the user sees only the first problem and no request is sent. The other button just
 * finishes the activity.
 */
package com.galletia.user.ui

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.OkHttpUtils
import com.galletia.user.databinding.ActivityRegisterBinding

/**
 * 注册界面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks run top to bottom, and each return@singleClick leaves only the lambda, not
        // onCreate. Later checks rely on earlier ones having passed; for example, the equality
        // comparisons run only after both fields are known to be non-empty.
        binding.btnRegister.singleClick {
            if (binding.edtTel.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入手机号")
                return@singleClick
            }
            // Only the character count is checked: "12345" fails here, while any 11-character text
            // passes, whether or not it is all digits.
            if (binding.edtTel.text.toString().length != 11) {
                ToastUtils.showShort("请您输入正确的11位手机号")
                return@singleClick
            }
            if (binding.edtName.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入姓名")
                return@singleClick
            }
            if (binding.edtPwdLogin.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入登录密码")
                return@singleClick
            }
            if (binding.edtPwdLoginAgain.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入确认登录密码")
                return@singleClick
            }
            if(binding.edtPwdLogin.text.toString() != binding.edtPwdLoginAgain.text.toString()){
                ToastUtils.showShort("您输入的两次登录密码不一致")
                return@singleClick
            }
            if (binding.edtPwdPay.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入支付密码")
                return@singleClick
            }
            if (binding.edtPwdPayAgain.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入确认支付密码")
                return@singleClick
            }
            if(binding.edtPwdPay.text.toString() != binding.edtPwdPayAgain.text.toString()){
                ToastUtils.showShort("您输入的两次支付密码不一致")
                return@singleClick
            }
            if (binding.edtReferrerID.text.isNullOrEmpty()) {
                ToastUtils.showShort("请您输入推荐人ID")
                return@singleClick
            }
            if(binding.edtPwdLogin.text.toString() != binding.edtPwdLoginAgain.text.toString()){
                ToastUtils.showShort("您两次输入的登录密码不一致，请重新输入")
                return@singleClick
            }
            if(binding.edtPwdPay.text.toString() != binding.edtPwdPayAgain.text.toString()){
                ToastUtils.showShort("您两次输入的支付密码不一致，请重新输入")
                return@singleClick
            }

            // mutableMapOf returns a LinkedHashMap, which is a subclass of HashMap, so the cast
            // succeeds and the keys keep insertion order.
            val param = mutableMapOf<String, String>() as HashMap<String, String>
            param["mobile"] = binding.edtTel.text.toString()
            param["nickname"] = binding.edtName.text.toString()
            param["password"] = binding.edtPwdLogin.text.toString()
            // The confirm fields are sent alongside the originals, even though they were already
            // checked to be equal above.
            param["password_confirm"] = binding.edtPwdLoginAgain.text.toString()
            param["pay_password"] = binding.edtPwdPay.text.toString()
            param["pay_password_confirm"] = binding.edtPwdPayAgain.text.toString()
            param["referee_code"] = binding.edtReferrerID.text.toString()

            OkHttpUtils.post(URLConstants.register)
                .withTag(this@RegisterActivity).addBodyAll(param)
                .enqueue(RegisterCallback(this@RegisterActivity))
        }

        // Finishing closes this screen without sending any request or checking the form.
        binding.btnLoginNow.singleClick {
            finish()
        }

    }
}
