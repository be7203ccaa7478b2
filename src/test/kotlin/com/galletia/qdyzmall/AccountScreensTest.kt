/*
 * Robolectric tests of the account screens against ShopTest's server. Both password menus are
 * expected to open ChangePasswordActivity, with type 1 for the login password and type 2 for the
 * pay password. The login password should change only when the old one is right, and the new one
 * should then work for logging in. The about screen should show the app's version, and the
 * certificate should show the member's code, join date and counts.
 */
package com.galletia.qdyzmall

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galletia.common.common.UserInfoMgr
import com.galletia.qdyzmall.mine.ui.AboutActivity
import com.galletia.qdyzmall.mine.ui.CertificateActivity
import com.galletia.qdyzmall.mine.ui.ChangePasswordActivity
import com.galletia.qdyzmall.mine.ui.ChangePasswordListActivity
import com.galletia.qdyzmall.mine.ui.ChangePasswordTypeActivity
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AccountScreensTest : ShopTest() {

    @Test
    fun bothRowsOfBothListsOpenChangePasswordWithTheirType() {
        val list = Robolectric.buildActivity(ChangePasswordListActivity::class.java).setup().get()
        val type = Robolectric.buildActivity(ChangePasswordTypeActivity::class.java).setup().get()
        val rows = listOf<Pair<Activity, View>>(list to list.binding.rlChangeLoginPassword, list to list.binding.rlChangePayPassword,
            type to type.binding.rlDLMM, type to type.binding.rlZFMM)
        // The rows are tapped one by one and each started intent is read straight after, so the
        // pairs keep row order.
        val opened = rows.map { (activity, row) ->
            tap(row)
            shadowOf(activity).nextStartedActivity.let { it.component!!.className to it.getIntExtra("intent_key_type", 0) }
        }
        val cp = ChangePasswordActivity::class.java.name
        assertEquals(listOf(cp to 1, cp to 2, cp to 1, cp to 2), opened)
    }

    @Test
    fun loginPasswordChangesOnlyWithTheRightOldOneAndTheNewOneLogsIn() {
        logIn("13800000001")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java,
            Intent().putExtra(ChangePasswordTypeActivity.INTENT_KEY_TYPE, 1)).setup().get()
        val b = screen.binding
        // Counts toasts before tapping and waits for a later one, because the reply is
        // asynchronous and an earlier toast must not end the wait.
        fun submit(old: String) {
            b.edtOldPwd.setText(old); b.edtNewPwd.setText("654321"); b.edtNewPwdAgain.setText("654321")
            val shown = ShadowToast.shownToastCount()
            tap(b.btnSubmit)
            waitUntil { ShadowToast.shownToastCount() > shown }
        }
        submit("000000")
        assertEquals("原密码错误", lastToast())
        assertFalse(screen.isFinishing)
        // The wrong old password must leave the stored login password unchanged.
        assertEquals("123456", server.store.member("13800000001").password)
        submit("123456")
        assertEquals("修改成功", lastToast())
        assertTrue(screen.isFinishing)
        // Type 1 must not touch the pay password, which keeps its old value.
        assertEquals("123456", server.store.member("13800000001").pay_password)

        // Replaces the saved member with an empty object, then logs in through the screen with the
        // new password. The expected token proves the login went through.
        UserInfoMgr.saveUserInfo("{}")
        logInOnScreen("13800000001", "654321")
        assertEquals(server.store.member("13800000001").token, UserInfoMgr.token)
    }

    @Test
    fun aboutShowsTheManifestVersionAndTheCertificateTheMembersCodeAndDate() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The screen prefixes the manifest versionName with v.
        assertEquals("v" + about.packageManager.getPackageInfo(about.packageName, 0).versionName,
            about.binding.tvVersions.text.toString())

        val me = logIn("13800000001")
        val b = Robolectric.buildActivity(CertificateActivity::class.java).setup().get().binding
        waitUntil { b.tv8.text.startsWith("日期") }
        // create_time is in epoch seconds. The certificate is expected to show its local date in
        // ISO form, as LocalDate.toString gives it.
        val date = Instant.ofEpochSecond(me.create_time).atZone(ZoneId.systemDefault()).toLocalDate().toString()
        // The screen's text ends with a space after the code.
        assertEquals("您的ID号：${me.code} ", b.tv2.text.toString())
        assertEquals("日期：$date", b.tv8.text.toString())
        assertTrue(b.tv3.text.contains("${me.niuCount} 头牛/ ${me.yangCount} 只羊"))
    }
}
