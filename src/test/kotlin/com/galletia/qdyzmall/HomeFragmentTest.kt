/*
 * Tests HomeFragment inside MainActivity against the shop server. They cover the category slots
 * and their hiding, notices that rotate every 3 s, banner previews, the product grid's paging and
 * refresh, and a late page that races a refresh. They also cover the login check on product taps,
 * the phone dialog, search entries and daily check-in. Helper functions lay out lists by hand,
 * read the notice titles and confirm dialogs. HeldRequest stalls one product-list request so a
 * test can release it after a refresh.
 */
package com.galletia.qdyzmall

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.qdyzmall.databinding.FragmentHomeBinding
import com.galletia.qdyzmall.home.adapters.ProductListAdapter
import com.galletia.qdyzmall.home.ui.SearchNewsActivity
import com.galletia.qdyzmall.home.ui.SignInActivity
import com.galletia.qdyzmall.home.ui.fragment.HomeFragment
import com.galletia.qdyzmall.mine.ui.SystemNoticeDetailsActivity
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.qdyzmall.shopping.ui.ProductListActivity
import com.galletia.user.ui.LoginActivity
import server.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch

class HomeFragmentTest : ShopTest() {

    /**
     * The first fragment of MainActivity is taken to be HomeFragment. A tvPhone length above 6
     * means a number has arrived after the six-character prefix: 客服电话 plus two spaces.
     */
    private fun start(): Pair<MainActivity, FragmentHomeBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as HomeFragment
        waitUntil {
            fragment.binding.tvPhone.text.length > 6 && fragment.adapter.data.isNotEmpty() &&
                fragment.strId.isNotEmpty() && fragment.bannerData.isNotEmpty()
        }
        return activity to fragment.binding
    }

    /**
     * Lays the list out in a 480×4000 box so that rows exist as children. i indexes those
     * children, not adapter positions.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0)
        layout(0, 0, 480, 4000)
        return getChildAt(i)
    }

    private fun titles(binding: FragmentHomeBinding) =
        (binding.recyclerViewProduct.adapter as ProductListAdapter).data.map { it.title }

    private fun shownNotices(binding: FragmentHomeBinding) =
        (0 until binding.noticeTextView.childCount).map { (binding.noticeTextView.getChildAt(it) as TextView).text.toString() }

    private fun confirm(message: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(message, shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work that the click posted, such as starting an
        // activity, run before the next check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeShowsWhatTheServerHolds() {
        val (_, binding) = start()
        val slots = listOf(binding.tv101, binding.tv102, binding.tv103, binding.tv104,
            binding.tv105, binding.tv106, binding.tv107, binding.tv108)
        // The eight slots show the first eight categories in server order.
        assertEquals(server.store.categories.map { it.title }, slots.map { it.text.toString() })
        assertEquals(View.VISIBLE, binding.llTypeMid.visibility)
        assertEquals("客服电话  " + server.store.servicePhone, binding.tvPhone.text.toString())
        assertTrue(server.store.notices[0].title in shownNotices(binding))
        // After 3 s the notice view is expected to show the second title as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(server.store.notices[1].title in shownNotices(binding))
        assertEquals(server.store.products.map { it.title }, titles(binding))

        assertEquals(View.VISIBLE, binding.banner.visibility)
        assertEquals(server.store.banners.size, binding.banner.realCount)
        val pages = binding.banner.viewPager2.getChildAt(0) as RecyclerView
        // Tapping the first banner page opens an image viewer dialog whose pager should hold every
        // banner.
        tap(pages.row(0) as ImageView)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The pager is the first child of the first child of the dialog's content view.
        val pager = (viewer.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewPager
        assertEquals(server.store.banners.size, pager.adapter!!.count)
    }

    @Test
    fun everySlotOpensTheListOfItsCategory() {
        val (activity, binding) = start()
        val slots = listOf(binding.llHome1, binding.llHome2, binding.llHome3, binding.llHome4,
            binding.llHome5, binding.llHome6, binding.llHome7, binding.llHome8)
        var intent: Intent? = null
        // intent is kept outside the loop, so the last one, for category 8, can open the list
        // screen afterwards.
        slots.forEachIndexed { i, slot ->
            tap(slot)
            intent = shadowOf(activity).nextStartedActivity
            assertEquals(ProductListActivity::class.java.name, intent!!.component!!.className)
            assertEquals(1, intent!!.getIntExtra("intent_key_type", 0))
            assertEquals(server.store.categories[i].id.toString(), intent!!.getStringExtra("intent_key_category_id"))
            assertEquals(server.store.categories[i].title, intent!!.getStringExtra("intent_key_title"))
        }
        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        waitUntil { list.adapter.data.isNotEmpty() }
        assertEquals(server.store.categories[7].title, list.binding.tvTitle.text.toString())
        // The list should hold only the products with cate 8, in server order.
        assertEquals(server.store.products.filter { it.cate == 8 }.map { it.id }, list.adapter.data.map { it.id })
    }

    @Test
    fun fewerCategoriesHideTheRowsAndSlotsTheyDoNotFillUntilARefreshFillsThem() {
        val all = server.store.categories.toList()
        // retainAll changes the server's own list, so the next start() receives five categories.
        server.store.categories.retainAll(all.take(5))
        var (_, binding) = start()
        // Five categories still need the middle row, and slot 5 holds the fifth title.
        assertEquals(View.VISIBLE, binding.llTypeMid.visibility)
        assertEquals(all[4].title, binding.tv105.text.toString())

        server.store.categories.retainAll(all.take(3))
        binding = start().second
        // With three categories the middle row disappears, and slot 4 hides together with its
        // icon.
        assertEquals(View.GONE, binding.llTypeMid.visibility)
        assertEquals(all[2].title, binding.tv103.text.toString())
        assertEquals(View.GONE, binding.tv104.visibility)
        assertEquals(View.GONE, binding.img104.visibility)

        server.store.categories.addAll(all.drop(3))
        // A refresh that brings all eight back must show the middle row and slot 4 again, not keep
        // the earlier hiding.
        pull(binding.swipeRefreshLayout)
        waitUntil { binding.tv108.text.toString() == all[7].title }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(binding.llTypeMid, binding.tv104, binding.img104).map { it.visibility })

        // With no categories both rows hide, and a refresh with all of them must show the top row
        // again.
        server.store.categories.clear()
        binding = start().second
        assertEquals(View.GONE, binding.lltypeTop.visibility)
        assertEquals(View.GONE, binding.llTypeMid.visibility)
        server.store.categories.addAll(all)
        pull(binding.swipeRefreshLayout)
        waitUntil { binding.tv108.text.toString() == all[7].title }
        assertEquals(View.VISIBLE, binding.lltypeTop.visibility)
    }

    @Test
    fun refreshShowsEachBannerOnceAndAnEmptyNoticeListHidesTheCard() {
        val (activity, binding) = start()
        val fragment = activity.supportFragmentManager.fragments.first() as HomeFragment
        server.store.banners[0].title = "新品到店"
        server.store.notices.clear()
        pull(binding.swipeRefreshLayout)
        // Waits for both results of one refresh: the renamed banner and the notice card hidden by
        // the empty list.
        waitUntil { fragment.bannerData.any { it.title == "新品到店" } && binding.CardView.visibility == View.GONE }
        // Banners are replaced on refresh, not appended, so each appears only once.
        assertEquals(server.store.banners.map { it.title }, fragment.bannerData.map { it.title })
    }

    @Test
    fun phoneAsksThenDialsAndANoticeTapOpensThatNotice() {
        val (activity, binding) = start()
        tap(binding.rlYJBD)
        // The dialog shows the number itself. Confirming starts ACTION_DIAL with a tel: URI, which
        // only opens the dialer.
        confirm(server.store.servicePhone)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + server.store.servicePhone, dial.dataString)

        // The tap is expected to open the notice on screen at that moment, passing its id as a
        // string.
        tap(binding.noticeTextView)
        // two taps of 4 s each have moved the 3 s notice timer on to the third title
        val shown = server.store.notices[2]
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(SystemNoticeDetailsActivity::class.java.name, open.component!!.className)
        assertEquals(shown.id.toString(), open.getStringExtra("intent_key_id"))
        val details = Robolectric.buildActivity(SystemNoticeDetailsActivity::class.java, open).setup().get()
        waitUntil { details.binding.tvTitle.text.isNotEmpty() }
        assertEquals(shown.title, details.binding.tvTitle.text.toString())
        assertEquals(shown.content, details.binding.tvContent.text.toString())
        // The time is shown as the server's string, unchanged.
        assertEquals(shown.create_time, details.binding.tvTime.text.toString())
    }

    /** 30 products, two full pages of 15. */
    private fun addProducts() {
        // The store's 12 products plus ids 13 to 30 make 30. The new ones copy the first product's
        // picture and go into category 1.
        val seed = server.store.products[0]
        for (id in 13..30) server.store.products.add(Store.Product().apply {
            this.id = id; cate = 1; title = "商品$id"; picture = seed.picture; price = "10.00"; market_price = "12.00"
        })
    }

    @Test
    fun gridLoadsMorePagesUntilAnEmptyPageAndRefreshRestartsAtTheFirst() {
        addProducts()
        val (activity, binding) = start()
        val fragment = activity.supportFragmentManager.fragments.first() as HomeFragment
        // Laying the grid out reaches its end and starts loading more. Page 2 brings ids 16–30,
        // and the following empty page ends the loading.
        binding.recyclerViewProduct.row(0)
        waitUntil { fragment.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals((1..30).toList(), fragment.adapter.data.map { it.id })
        binding.recyclerViewProduct.row(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After loading has ended, another layout must not ask for more, so curPage stays at 2,
        // the last page that had products.
        assertEquals(2, fragment.curPage)

        server.store.products[0].title = "新到商品"
        pull(binding.swipeRefreshLayout)
        waitUntil { fragment.adapter.data[0].title == "新到商品" && !binding.swipeRefreshLayout.isRefreshing }
        // The refresh restarts at page 1, so the ids again run in order from 1 with no duplicates.
        assertEquals((1..fragment.adapter.data.size).toList(), fragment.adapter.data.map { it.id })
    }

    /** Holds the first product list request until [answer], then relays it to the shop server and sends back its reply; pictures go unanswered. */
    private inner class HeldRequest : Thread() {
        /**
         * Port 0 lets the system choose a free port, and the socket listens only on loopback.
         */
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val url = "http://127.0.0.1:${socket.localPort}/"
        val answer = CountDownLatch(1)
        @Volatile var path: String? = null

        override fun run() {
            while (path == null) socket.accept().use { client ->
                val target = client.getInputStream().bufferedReader().readLine().split(" ")[1]
                if (!target.startsWith("/api/product/list")) return@use
                path = target
                // Holds this client until the test counts down, so the page-2 reply arrives after
                // the refresh.
                answer.await()
                // Sends the same path and query to the real server. drop(1) removes the leading
                // slash, because baseUrl ends with one.
                val body = URL(server.baseUrl() + target.drop(1)).readBytes()
                // Content-Length and Connection: close let the client read exactly the body and
                // then see the end.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n" +
                    "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray() + body)
            }
        }
    }

    @Test
    fun aFailedLoadMoreRetriesItsPageAndALateOneAfterARefreshFollowsTheFirstPage() {
        addProducts()
        val (activity, binding) = start()
        val fragment = activity.supportFragmentManager.fragments.first() as HomeFragment
        val more = fragment.adapter.loadMoreModule
        val ids = { fragment.adapter.data.map { it.id } }
        val shop = URLConstants.BASE_URL
        // frames wait for the test: a next page is asked for only when frame() lays the grid out
        ShadowChoreographer.setPaused(true)
        // Each call advances the main looper by 50 ms, giving the paused choreographer a chance to
        // lay out the grid once.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        pull(binding.swipeRefreshLayout)
        waitUntil { ids() == (1..15).toList() && !binding.swipeRefreshLayout.isRefreshing }
        // Points requests at a port that was just freed, so the page-2 request cannot connect and
        // loading more fails.
        URLConstants.BASE_URL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        frame()
        waitUntil { more.loadMoreStatus == LoadMoreStatus.Fail }
        URLConstants.BASE_URL = shop
        frame()
        // The last child is the load-more footer. Tapping it retries the failed page 2 against the
        // restored server.
        binding.recyclerViewProduct.let { it.getChildAt(it.childCount - 1) }.performClick()
        frame()
        waitUntil { more.loadMoreStatus != LoadMoreStatus.Loading }
        // The retry fills ids 16–30 with nothing lost or doubled.
        assertEquals((1..30).toList(), ids())

        pull(binding.swipeRefreshLayout)
        waitUntil { ids() == (1..15).toList() }
        // Second half: a page-2 request is held while a refresh reloads page 1.
        val held = HeldRequest().apply { start() }
        URLConstants.BASE_URL = held.url
        frame()
        waitUntil { held.path != null }
        // The held request proves that the grid asked for page 2.
        assertTrue(held.path!!.contains("page=2"))
        URLConstants.BASE_URL = shop
        server.store.products[0].title = "新到商品"
        pull(binding.swipeRefreshLayout)
        waitUntil { fragment.adapter.data[0].title == "新到商品" }
        held.answer.countDown()
        // Released after the refresh, the late page 2 is expected to follow the new page 1, giving
        // 1–30 and curPage 2 rather than being dropped.
        waitUntil { ids() != (1..15).toList() }
        assertEquals((1..30).toList(), ids())
        assertEquals(2, fragment.curPage)
    }

    @Test
    fun productTapOpensDetailsWhenLoggedInAndAsksToLogInOtherwise() {
        val (activity, binding) = start()
        // The login comes after start, so the tap checks login at tap time, not when the fragment
        // loaded.
        logIn()
        tap(binding.recyclerViewProduct.row(1))
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(server.store.products[1].id, details.getIntExtra("intent_key_id", 0))

        // With the saved member replaced by an empty object, the same tap must ask to log in
        // instead of opening details.
        UserInfoMgr.saveUserInfo("{}")
        tap(binding.recyclerViewProduct.row(1))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        confirm("您还未登录，确认登录吗？")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Confirming opens LoginActivity and also finishes MainActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchEntriesOpenSearchAndCheckInWorksOncePerDay() {
        val (activity, binding) = start()
        // Both the friend search area and the search field open the same search screen.
        for (entry in listOf(binding.lytFriendSearch, binding.edtSearchGoods)) {
            tap(entry)
            assertEquals(SearchNewsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        tap(binding.imgQD)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, open.component!!.className)

        val member = logIn()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, open).setup().get()
        // The member starts with 50 points, and one check-in is expected to add 1.
        assertEquals("我的积分：50", signIn.binding.tvIntegral.text.toString())
        tap(signIn.binding.btnSignIn)
        waitUntil { lastToast() == "签到成功" }
        assertEquals("我的积分：51", signIn.binding.tvIntegral.text.toString())
        tap(signIn.binding.btnSignIn)
        // A second check-in on the same day is refused, and the stored count stays at 51.
        waitUntil { lastToast() == "今日已签到" }
        assertEquals("51", member.consume_integral)
    }
}
