/*
 * Drives the search screen and the product list screen against the test shop server, adding
 * products to server.store before a screen opens. Each screen is built with Robolectric and driven
 * by tapping its bound views. After each tap the test waits until the row ids in the screen's info
 * list reach an expected order. While logged out, row taps lead through a login confirm dialog;
 * after logIn(), they open product details with the row's id.
 */
package com.galletia.qdyzmall

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.qdyzmall.home.ui.SearchNewsActivity
import com.galletia.qdyzmall.shopping.ui.ProductDetailsActivity
import com.galletia.qdyzmall.shopping.ui.ProductListActivity
import com.galletia.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import server.Store
import java.io.File

class SearchAndProductListTest : ShopTest() {

    /**
     * Runs before every test, so code that checks the write permission or the storage state finds
     * both available.
     */
    @Before
    fun storage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /**
     * Only the arguments vary: market_price copies price, and every added product gets the picture
     * p1.png.
     */
    private fun addProduct(id: Int, title: String, cate: Int, price: String, sales: Int) =
        server.store.products.add(Store.Product().also {
            it.id = id; it.title = title; it.cate = cate; it.price = price; it.sales = sales
            it.market_price = price; it.picture = "p1.png"
        })

    /**
     * A RecyclerView adds no child views until it is laid out, so this measures it and lays it out
     * 4000 pixels tall first. getChildAt counts shown children, which match adapter positions only
     * while every row fits in that height.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0)
        layout(0, 0, 480, 4000)
        return getChildAt(i)
    }

    /**
     * Casts every row to TextView, so it fits only lists whose rows are bare TextViews, as the hot
     * and history lists here are.
     */
    private fun RecyclerView.texts() = (0 until (adapter?.itemCount ?: 0)).map { (row(it) as TextView).text.toString() }

    /**
     * runCatching swallows the timeout from waitUntil. If the rows never settle, the failure is
     * then the assertEquals diff of expected and actual ids rather than a bare "timed out".
     */
    private fun rowsBecome(expected: List<Int>, rows: () -> List<Int>) {
        runCatching { waitUntil { rows() == expected } }
        assertEquals(expected, rows())
    }

    private fun openSearch(): SearchNewsActivity {
        val activity = Robolectric.buildActivity(SearchNewsActivity::class.java).setup().get()
        // Runs the main looper until mData has entries, so callers read the lists only after the
        // screen has its data.
        waitUntil { activity.mData.isNotEmpty() }
        return activity
    }

    private fun search(activity: SearchNewsActivity, term: String) {
        activity.binding.edtSearchNews.setText(term)
        tap(activity.binding.tvSearch)
    }

    /**
     * Checks the newest dialog's message, presses its positive button and idles the main looper so
     * the click's work runs. It then returns the next activity the screen started; that is null if
     * none started, and the callers' component!! then throws.
     */
    private fun confirm(activity: android.app.Activity, message: String): Intent {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(message, shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOrder(active: TextView, others: List<TextView>, arrow: ImageView, arrowRes: Int) {
        val red = active.context.getColor(R.color.red)
        assertEquals(red, active.currentTextColor)
        others.forEach { assertEquals(active.context.getColor(R.color.black), it.currentTextColor) }
        assertEquals(arrowRes, shadowOf(arrow.drawable).createdFromResId)
    }

    @Test
    fun searchShowsMatchesAndKeepsTheTermsUntilCleared() {
        var screen = openSearch()
        assertEquals(server.store.hot, screen.binding.rvSearchHot.texts())
        assertEquals(emptyList<String>(), screen.binding.rvSearchHistory.texts())

        search(screen, "茶")
        // The term 茶 matches ids 3 and 4. Once the results show, the hot block hides and the sort
        // tabs appear.
        rowsBecome(listOf(3, 4)) { screen.info.map { it.id } }
        assertEquals(View.GONE, screen.binding.lytSearchHot.visibility)
        assertEquals(View.VISIBLE, screen.binding.lytab.visibility)
        search(screen, "苹果")
        rowsBecome(listOf(5)) { screen.info.map { it.id } }
        // Terms are written oldest first, each followed by |, while the reopened screen lists them
        // newest first.
        assertEquals("茶|苹果|", File(screen.filesDir, "info.text").readText())
        tap(screen.binding.productRecyclerView.row(0))
        assertEquals(LoginActivity::class.java.name, confirm(screen, "您还未登录，确认登录吗？").component!!.className)

        screen = openSearch()
        assertEquals(listOf("苹果", "茶"), screen.binding.rvSearchHistory.texts())
        // Row 1 of the history is 茶; tapping it fills the box and runs that search again.
        tap(screen.binding.rvSearchHistory.row(1))
        assertEquals("茶", screen.binding.edtSearchNews.text.toString())
        rowsBecome(listOf(3, 4)) { screen.info.map { it.id } }

        tap(screen.binding.imgSearchAllDelete)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确认删除全部搜索历史吗？", shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.binding.rvSearchHistory.visibility)
        assertEquals(emptyList<String>(), openSearch().binding.rvSearchHistory.texts())
    }

    @Test
    fun searchOrdersBySalesAndPriceAndRefusesEmptyInput() {
        // Product 13 has 茶 in its title, so it joins the results and comes first in the opening
        // order [13,3,4].
        addProduct(13, "茶具套装", 6, "300.00", 10)
        val screen = openSearch()
        val b = screen.binding
        tap(b.tvSearch)
        assertEquals("请输入搜索内容", lastToast())
        assertEquals(View.VISIBLE, b.lytSearchHot.visibility)

        search(screen, "茶")
        val ids = { screen.info.map { it.id } }
        rowsBecome(listOf(13, 3, 4), ids)
        // The first tap on sales gives the down_arrow order [13,4,3]; the second gives its exact
        // reverse, [3,4,13], with up_arrow.
        tap(b.rlXSL)
        rowsBecome(listOf(13, 4, 3), ids)
        assertOrder(b.tvXSL, listOf(b.tvAll, b.tvPrice), b.imgXSL, R.mipmap.down_arrow)
        tap(b.rlXSL)
        rowsBecome(listOf(3, 4, 13), ids)
        assertOrder(b.tvXSL, listOf(b.tvAll, b.tvPrice), b.imgXSL, R.mipmap.up_arrow)
        tap(b.rlPrice)
        rowsBecome(listOf(4, 3, 13), ids)
        assertOrder(b.tvPrice, listOf(b.tvAll, b.tvXSL), b.imgXSL, R.mipmap.down_arrow)
        tap(b.tvAll)
        rowsBecome(listOf(3, 4, 13), ids)
        assertOrder(b.tvAll, listOf(b.tvPrice, b.tvXSL), b.imgPrice, R.mipmap.down_arrow)

        logIn()
        // Now that the user is logged in, a row tap opens details directly; row 2 is product 13 in
        // the all order [3,4,13].
        tap(b.productRecyclerView.row(2))
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(13, details.getIntExtra("intent_key_id", 0))
    }

    private fun openList(vararg extras: Pair<String, Any>): ProductListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductListActivity::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
    }

    @Test
    fun categoryListShowsOnlyThatCategoryInEachOrderUntilABoxSearch() {
        addProduct(13, "茶具套装", 2, "300.00", 10)
        addProduct(14, "玻璃茶杯", 6, "30.00", 999)
        // Type 1 with category 2 lists only that category: product 13 (category 2) shows, and
        // product 14 (category 6) does not.
        val list = openList("intent_key_type" to 1, "intent_key_category_id" to "2", "intent_key_title" to "茶叶")
        val b = list.binding
        val ids = { list.info.map { it.id } }
        rowsBecome(listOf(3, 4, 13), ids)
        assertEquals("茶叶", b.tvTitle.text.toString())
        tap(b.rlPrice)
        rowsBecome(listOf(4, 3, 13), ids)
        tap(b.rlPrice)
        rowsBecome(listOf(13, 3, 4), ids)
        assertOrder(b.tvPrice, listOf(b.tvAll, b.tvXSL), b.imgPrice, R.mipmap.up_arrow)
        tap(b.rlXSL)
        rowsBecome(listOf(13, 4, 3), ids)
        // Moving to sales puts the price arrow back at down_arrow, not the up_arrow it showed a
        // tap earlier.
        assertOrder(b.tvXSL, listOf(b.tvAll, b.tvPrice), b.imgPrice, R.mipmap.down_arrow)

        tap(b.imgSearch)
        assertEquals("请输入搜索内容", lastToast())
        b.edtSearchGoods.setText("茶")
        tap(b.imgSearch)
        // A box search drops the category filter, so 14 now shows too. On the next price tap, 14
        // at 30.00 leads and 13 at 300.00 trails.
        rowsBecome(listOf(3, 4, 13, 14), ids)
        tap(b.rlPrice)
        rowsBecome(listOf(14, 4, 3, 13), ids)
        tap(b.recyclerView.row(0))
        assertEquals(LoginActivity::class.java.name, confirm(list, "您还未登录，确认登录吗？").component!!.className)
    }

    @Test
    fun keywordListKeepsTheKeywordWhenOrdering() {
        addProduct(13, "茶具套装", 2, "300.00", 10)
        addProduct(14, "玻璃茶杯", 6, "30.00", 999)
        // Type 3 opens with the keyword already in the box and matches all four titles containing
        // 茶; each ordering tap below keeps that keyword.
        val list = openList("intent_key_type" to 3, "intent_key_keywords" to "茶")
        val b = list.binding
        val ids = { list.info.map { it.id } }
        assertEquals("茶", b.edtSearchGoods.text.toString())
        rowsBecome(listOf(3, 4, 13, 14), ids)
        tap(b.rlXSL)
        rowsBecome(listOf(13, 4, 3, 14), ids)
        assertOrder(b.tvXSL, listOf(b.tvAll, b.tvPrice), b.imgXSL, R.mipmap.down_arrow)
        tap(b.rlPrice)
        rowsBecome(listOf(14, 4, 3, 13), ids)
        assertOrder(b.tvPrice, listOf(b.tvAll, b.tvXSL), b.imgPrice, R.mipmap.down_arrow)
        tap(b.tvAll)
        rowsBecome(listOf(3, 4, 13, 14), ids)
        // pull() calls the refresh listener directly; the wait checks that the screen turns its
        // spinner off once the reload ends.
        pull(b.swipeRefreshLayout)
        waitUntil { !b.swipeRefreshLayout.isRefreshing }

        logIn()
        tap(b.recyclerView.row(0))
        val details = shadowOf(list).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(3, details.getIntExtra("intent_key_id", 0))
    }
}
