/*
 * Runs the app's home screen against a local shop server and records what it shows. It starts
 * ShopServer on the port of URLConstants.BASE_URL, builds MainActivity under Robolectric, and
 * pumps the main looper while checking the home fragment's tv101 text and adapter. It then lays
 * the window out at 720x1600, prints the banner titles and every visible text, and draws the
 * window into a PNG. The server is stopped at the end only if this run started it.
 */
package com.galletia.qdyzmall

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galletia.common.common.URLConstants
import com.galletia.qdyzmall.home.ui.fragment.HomeFragment
import java.io.File
import java.net.BindException
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ShopServer

/**
 * The README's start command: starts the replacement shop server on the address the app is set to
 * (unless one already answers there), launches MainActivity, prints what the home screen shows and
 * saves target/home-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenLauncher {

    @Test
    fun launch() {
        // A bind failure, thrown directly or as the cause, means something already listens on that
        // port. In that case server stays null, that listener is used as it is, and it is not
        // stopped at the end. Any other exception ends the run.
        val server = try {
            ShopServer.start(URI(URLConstants.BASE_URL).port)
        } catch (e: Exception) {
            if (e.cause !is BindException && e !is BindException) throw e
            null
        }
        println("Shop server: " + URLConstants.BASE_URL)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.first() as HomeFragment
        // Each of the 300 passes idles the main looper and checks for the label text and adapter
        // items, then sleeps 20 ms.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (home.binding.tv101.text.isNotEmpty() && home.adapter.itemCount > 0) return@repeat
            Thread.sleep(20)
        }
        // The extra real-time wait and 500 ms of fake clock let work posted after the data arrives
        // run before the screen is measured, including delayed messages.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = activity.window.decorView
        // EXACTLY specs force the decor view to 720x1600 whatever the emulated display is. Layout
        // then places it at that size, which the bitmap below matches.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1600)
        println("Home screen:")
        println("  [banner] " + home.bannerData.joinToString(" | ") { it.title })
        printTexts(root)
        val bitmap = Bitmap.createBitmap(720, 1600, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/home-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
        server?.stop()
    }

    /**
     * Walks the tree depth first and prints each TextView with non-blank text. A view that is not
     * VISIBLE is skipped along with its whole subtree.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
