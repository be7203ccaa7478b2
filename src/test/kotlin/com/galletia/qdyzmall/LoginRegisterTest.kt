/*
 * Tests the register and login screens against the test shop server. It drives the real activities
 * through Robolectric and reads results from toasts, finishing state, UserInfoMgr and the server's
 * member store. Validation failures are expected to toast synchronously on the tap. Answers from
 * the server arrive later, so logInOnScreen and submitAndWait wait for a new toast before the test
 * reads it.
 */
package com.galletia.qdyzmall

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import com.galletia.common.common.UserInfoMgr
import com.galletia.user.databinding.ActivityRegisterBinding
import com.galletia.user.ui.LoginActivity
import com.galletia.user.ui.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logs [mobile] in through the login screen; returns the screen once the server's answer is handled. */
fun ShopTest.logInOnScreen(mobile: String, password: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.binding.edtAccount.setText(mobile)
    login.binding.edtPwd.setText(password)
    // Counting toasts before the tap lets the wait tell a new answer from an earlier toast, even
    // one with the same text.
    val shown = ShadowToast.shownToastCount()
    tap(login.binding.btnLogin)
    waitUntil { ShadowToast.shownToastCount() > shown }
    return login
}

class LoginRegisterTest : ShopTest() {

    /**
     * Starts a fresh RegisterActivity and lets the caller fill its fields with the binding as
     * receiver. Nothing is submitted here.
     */
    private fun register(fill: ActivityRegisterBinding.() -> Unit): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.binding.fill()
        return activity
    }

    /**
     * Values that pass every check the validation test walks through: an 11-digit number, matching
     * login and pay passwords, and referrer code QD0001.
     */
    private fun ActivityRegisterBinding.fillGood(mobile: String) {
        edtTel.setText(mobile); edtName.setText("王五")
        edtPwdLogin.setText("abc123"); edtPwdLoginAgain.setText("abc123")
        edtPwdPay.setText("666666"); edtPwdPayAgain.setText("666666"); edtReferrerID.setText("QD0001")
    }

    private fun submitAndWait(activity: RegisterActivity) {
        val shown = ShadowToast.shownToastCount()
        tap(activity.binding.btnRegister)
        waitUntil { ShadowToast.shownToastCount() > shown }
    }

    @Test
    fun eachRegisterCheckStopsAtItsMessageInOrderAndSendsNothing() {
        val members = server.store.members.size
        val activity = register { }
        val b = activity.binding
        // Each step changes one field and names the toast the next tap must show, so the list
        // fixes the order of the checks. The first failing field wins. 1390000000 has ten digits
        // and fails the 11-digit check. A mismatched confirmation is caught before the next field
        // is asked for.
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "请您输入手机号",
            { b.edtTel.setText("1390000000") } to "请您输入正确的11位手机号",
            { b.edtTel.setText("13900000009") } to "请您输入姓名",
            { b.edtName.setText("王五") } to "请您输入登录密码",
            { b.edtPwdLogin.setText("abc123") } to "请您输入确认登录密码",
            { b.edtPwdLoginAgain.setText("abc124") } to "您输入的两次登录密码不一致",
            { b.edtPwdLoginAgain.setText("abc123") } to "请您输入支付密码",
            { b.edtPwdPay.setText("666666") } to "请您输入确认支付密码",
            { b.edtPwdPayAgain.setText("666667") } to "您输入的两次支付密码不一致",
            { b.edtPwdPayAgain.setText("666666") } to "请您输入推荐人ID",
        )
        for ((change, message) in steps) {
            change()
            tap(b.btnRegister)
            assertEquals(message, lastToast())
        }
        // The sleep and idle give any request a tap might have sent time to come back. Exactly one
        // toast per step and an unchanged member count then show that no step reached the server.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(steps.size, ShadowToast.shownToastCount())
        assertEquals(members, server.store.members.size)
        assertFalse(activity.isFinishing)

        // With every later field valid, a ten-digit number still stops at the length check.
        b.edtTel.setText("1390000000")
        b.edtReferrerID.setText("QD0001")
        tap(b.btnRegister)
        assertEquals("请您输入正确的11位手机号", lastToast())
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(members, server.store.members.size)
    }

    @Test
    fun goodFormRegistersAndThatMemberLogsInWithATokenTheProductTapsAccept() {
        val members = server.store.members.size
        val reg = register { fillGood("13900000009") }
        submitAndWait(reg)
        assertEquals("注册成功", lastToast())
        assertTrue(reg.isFinishing)
        assertEquals(members + 1, server.store.members.size)
        // referee_id 1 is the member the store links to the referrer code QD0001 used in fillGood.
        assertEquals(1, server.store.member("13900000009").referee_id)

        // A blank form stops at the phone check and then at the password check, both before any
        // request. The eye icon takes the password field out of PasswordTransformationMethod, and
        // the switch link starts RegisterActivity.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.binding.btnLogin)
        assertEquals("请输入手机号", lastToast())
        login.binding.edtAccount.setText("13900000009")
        tap(login.binding.btnLogin)
        assertEquals("请输入密码", lastToast())
        assertTrue(login.binding.edtPwd.transformationMethod is PasswordTransformationMethod)
        login.binding.ivPasswordVisibility.performClick()
        assertFalse(login.binding.edtPwd.transformationMethod is PasswordTransformationMethod)
        tap(login.binding.tvChangeLoginType)
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // A wrong password leaves UserInfoMgr.token empty. The right one stores the token the
        // server holds for that member, starts MainActivity and finishes the login screen.
        logInOnScreen("13900000009", "abc124")
        assertEquals("密码错误", lastToast())
        assertEquals("", UserInfoMgr.token)
        val ok = logInOnScreen("13900000009", "abc123")
        assertEquals(server.store.member("13900000009").token, UserInfoMgr.token)
        assertTrue(UserInfoMgr.token.isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(ok).nextStartedActivity.component!!.className)
        assertTrue(ok.isFinishing)
    }

    @Test
    fun usedMobileAndNetworkFailureShowTheirMessagesAndKeepTheScreen() {
        // 13800000001 is already in the store, so the server refuses it and the form stays open.
        val used = register { fillGood("13800000001") }
        submitAndWait(used)
        assertEquals("该手机号已注册", lastToast())
        assertFalse(used.isFinishing)

        // With the server stopped, the same valid form fails in transport and shows the
        // network-failure message rather than a server answer.
        server.stop()
        val offline = register { fillGood("13900000009") }
        submitAndWait(offline)
        assertEquals("网络连接失败", lastToast())
        assertFalse(offline.isFinishing)
    }
}
