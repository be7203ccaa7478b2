/*
 * Checks that failures reach the user as toasts. A screen opened while logged out shows the
 * server's login refusal, and once the server stops, MainActivity shows the network-failure
 * message.
 */
package com.galletia.qdyzmall

import com.galletia.qdyzmall.mine.ui.CertificateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class NetworkTest : ShopTest() {

    @Test
    fun refusalsAndUnreachableServerReachTheScreen() {
        Robolectric.buildActivity(CertificateActivity::class.java).setup()
        waitUntil { lastToast() != null }
        assertEquals("请先登录", lastToast())

        server.stop()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { lastToast() == "网络连接失败" }
    }
}
