/*
 * Tests the bank-transfer recharge screen from start to finish. The bank fields shown must match
 * the store's remit index, and the submit checks run in a fixed order. The voucher goes through a
 * permission request, a content pick and an upload. A valid submit finishes the screen and records
 * one remit in the store.
 */
package com.galletia.qdyzmall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import com.galletia.qdyzmall.home.ui.RechargeActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The Recharge* click throttles read System.currentTimeMillis, which follows the fake clock (and so tap()) only in instrumented classes.
class RechargeTest : ShopTest() {

    @Test
    fun bankDetailsChecksVoucherUploadAndSubmit() {
        val member = logIn()
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val b = activity.binding
        // The expected three values come from the same JSON object the server answers with.
        val bank = server.store.remitIndex.getAsJsonObject("remit_make").getAsJsonObject("bank")
        waitUntil { b.tvYHMC.text.isNotEmpty() }
        assertEquals(listOf("bank_name", "bank_account", "bank_number").map { bank.get(it).asString },
            listOf(b.tvYHMC, b.tvKHR, b.tvKHZH).map { it.text.toString() })

        tap(b.btnRechargeSumb)
        assertEquals("请输入充值金额", lastToast())
        // Amount 0 passes the presence check, so the next failure is the missing voucher. The
        // server later rejects that amount with the incorrect-amount message.
        b.edtNumber.setText("0")
        tap(b.btnRechargeSumb)
        assertEquals("请上传充值凭证", lastToast())

        // The first tap only requests WRITE_EXTERNAL_STORAGE. After the grant, the second tap
        // opens a GET_CONTENT picker.
        tap(b.imgLog)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(b.imgLog)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", 0)
        val file = File(activity.cacheDir, "voucher.png").apply { writeBytes(png) }
        // The picked file's bytes must reach the server unchanged. The single stored upload holds
        // the same bytes, and its path becomes logoImgUrl.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { activity.logoImgUrl.isNotEmpty() }
        val upload = server.store.uploads.single()
        assertEquals(upload.path, activity.logoImgUrl)
        assertArrayEquals(png, upload.bytes)

        // The remark is checked only after amount and voucher pass.
        tap(b.btnRechargeSumb)
        assertEquals("请输入充值备注", lastToast())
        b.edtBZ.setText("转账100元")
        tap(b.btnRechargeSumb)
        waitUntil { lastToast() == "充值金额不正确" }
        assertFalse(activity.isFinishing)

        // With 100 the server accepts, and the activity finishes. The single remit holds the
        // member id, pay way bank, the amount, the upload path as images, and the remark.
        b.edtNumber.setText("100")
        tap(b.btnRechargeSumb)
        waitUntil { activity.isFinishing }
        assertEquals("提交成功", lastToast())
        val remit = server.store.remits.single()
        assertEquals(listOf(member.id, "bank", "100", upload.path, "转账100元"),
            listOf(remit.member_id, remit.pay_way, remit.amount, remit.images, remit.remark))
    }
}
