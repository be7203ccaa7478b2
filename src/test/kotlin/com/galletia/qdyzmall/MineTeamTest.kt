/*
 * Tests the team screen for a logged-in member whose referrals are registered straight through the
 * register API. Their stored create_time and level_id are then edited so the counts and tabs have
 * known answers. MineTeamActivity holds MineTeamFragment pages told apart by a level argument.
 * codesOfTab finds a page by that argument and reads member codes from its quick adapter. It
 * returns null while the page does not exist yet.
 */
package com.galletia.qdyzmall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletia.qdyzmall.mine.bean.MineTeamBean
import com.galletia.qdyzmall.mine.ui.MineTeamActivity
import com.galletia.qdyzmall.mine.ui.MineTeamFragment
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MineTeamTest : ShopTest() {

    /**
     * Posts the register form over OkHttp rather than through the screen. It fails the test unless
     * the reply body contains code 200.
     */
    private fun register(mobile: String, refereeCode: String) {
        val form = FormBody.Builder().add("mobile", mobile).add("nickname", "n").add("password", "p")
            .add("password_confirm", "p").add("pay_password", "q").add("pay_password_confirm", "q")
            .add("referee_code", refereeCode).build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/user/register").post(form).build())
            .execute().use { assertTrue(it.body()!!.string().contains("\"code\":200")) }
    }

    private fun start() = Robolectric.buildActivity(MineTeamActivity::class.java).setup().get()

    /**
     * Tab index i maps to the page whose level argument is i + 1. The cast is unchecked because
     * the adapter's item type is erased.
     */
    private fun MineTeamActivity.codesOfTab(i: Int): List<String>? {
        val page = supportFragmentManager.fragments.filterIsInstance<MineTeamFragment>()
            .firstOrNull { it.requireArguments().getInt("level") == i + 1 } ?: return null
        @Suppress("UNCHECKED_CAST")
        val adapter = page.binding.recyclerView.adapter as BaseQuickAdapter<MineTeamBean.Data.DataX, *>
        return adapter.data.map { it.code }
    }

    @Test
    fun countsReferrerAndOneLevelPerTabForAMemberWithRegisteredReferrals() {
        val me = logIn("13800000001")
        listOf("13900000001", "13900000002", "13900000003", "13900000004").forEach { register(it, me.code) }
        // Destructuring fixes the roles: one member stays created now, one is moved back a day,
        // one back forty days, and the last is raised to level 1.
        val (today, yesterday, old, vip) = listOf("13900000001", "13900000002", "13900000003", "13900000004").map { server.store.member(it) }
        // create_time is shifted in seconds, so one day is 86400.
        val day = 24 * 3600L
        yesterday.create_time -= day
        old.create_time -= 40 * day
        vip.level_id = 1
        // The month figure counts the member moved back a day only when yesterday falls in the
        // current month. On the first day of a month it is 2 instead of 3. The forty-day member is
        // always in an earlier month.
        val yesterdayInMonth = YearMonth.from(LocalDate.now(ZoneId.systemDefault()).minusDays(1)) == YearMonth.now()

        val activity = start()
        val b = activity.binding
        val emptyOfTab1 = {
            activity.supportFragmentManager.fragments.filterIsInstance<MineTeamFragment>()
                .firstOrNull { it.requireArguments().getInt("level") == 2 }?.binding?.tvEmpty
        }
        // Waits for the total, all three pages, filled first and third tabs and the middle tab's
        // empty view, since each page loads its list on its own.
        waitUntil { b.tvZRS.text.toString() != "0" && (0..2).all { activity.codesOfTab(it) != null } &&
            activity.codesOfTab(0)!!.isNotEmpty() && activity.codesOfTab(2)!!.isNotEmpty() &&
            emptyOfTab1()?.visibility == View.VISIBLE }
        // Four referrals give 4, then 2 (the untouched and the level-1 member), then 1 (the one
        // moved back a day), then the month figure above.
        assertEquals(listOf("4", "2", "1", (if (yesterdayInMonth) 3 else 2).toString()),
            listOf(b.tvZRS, b.tvJR, b.tvZR, b.tvBY).map { it.text.toString() })
        assertEquals("QD0001", b.tvName.text.toString())
        // An 11-character referrer phone shows its first three and last four characters with four
        // stars between.
        assertEquals("138****0000", b.tvZSY.text.toString())

        // Tab 0 holds only the level-1 member, tab 1 none, and tab 2 the other three in
        // registration order.
        assertEquals(listOf(vip.code), activity.codesOfTab(0))
        assertEquals(emptyList<String>(), activity.codesOfTab(1))
        assertEquals(listOf(today.code, yesterday.code, old.code), activity.codesOfTab(2))
        assertEquals(View.VISIBLE, emptyOfTab1()!!.visibility)

        // The indicator's first child holds one TextView per tab. Clicking the third moves the
        // pager there and colours that tab black333, while the first turns gray_text2.
        val tabs = (b.scrolledIndicatorView.getChildAt(0) as ViewGroup)
        assertEquals(listOf("VIP会员", "总代", "普通会员"), (0..2).map { (tabs.getChildAt(it) as TextView).text.toString() })
        assertEquals(0, b.viewPager.currentItem)
        tabs.getChildAt(2).performClick()
        assertEquals(2, b.viewPager.currentItem)
        assertEquals(ContextCompat.getColor(activity, R.color.black333), (tabs.getChildAt(2) as TextView).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.gray_text2), (tabs.getChildAt(0) as TextView).currentTextColor)
    }

    @Test
    fun referrerPhoneOfAnotherLengthShowsUnmasked() {
        logIn("13800000001")
        // The store's member 1 is the referrer shown. A phone that is not 11 characters must
        // appear exactly as stored.
        server.store.memberById(1).mobile = "0532-8888"
        val b = start().binding
        waitUntil { b.tvZSY.text.isNotEmpty() }
        assertEquals("0532-8888", b.tvZSY.text.toString())
    }
}
