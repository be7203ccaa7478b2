package com.galletia.qdyzmall

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.GsonUtils
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.ShopServer
import server.Store

/**
 * Each test runs the app against its own replacement shop server on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {
    lateinit var server: ShopServer

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        URLConstants.BASE_URL = server.baseUrl()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds, while the server answers on other threads. */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Taps [view] with its click throttle cleared (the throttle reads the real clock, which tests don't wait out). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        view.lastClickTime = 0
        view.performClick()
    }

    /** Pulls [layout] down: the spinner shows and the screen's refresh listener runs. */
    fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Logs [mobile] in the way a login does: the member, with a token the server knows, kept by UserInfoMgr. */
    fun logIn(mobile: String = "13800000001"): Store.Member {
        val member = server.store.member(mobile)
        member.token = "token-$mobile"
        UserInfoMgr.saveUserInfo(GsonUtils.getGson().toJson(mapOf(
            "id" to member.id, "token" to member.token, "level_id" to member.level_id, "code" to member.code,
            "assets" to mapOf("consume_integral" to member.consume_integral))))
        return member
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
}
