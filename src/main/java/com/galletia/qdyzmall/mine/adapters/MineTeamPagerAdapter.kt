/*
 * Drives an IndicatorViewPager. names supplies the tab count and the tab labels. Each page is a
 * MineTeamFragment for the one-based level that matches its position.
 */
package com.galletia.qdyzmall.mine.adapters

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galletia.qdyzmall.mine.ui.MineTeamFragment
import com.shizhefei.view.indicator.IndicatorViewPager

/**
 * One tab per name, in order; page i lists the referred members of level i + 1.
 */
class MineTeamPagerAdapter(fragmentManager: FragmentManager, private val context: Context, private val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    override fun getCount() = names.size

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        // A recycled TextView is reused; null or any other view gets a fresh centred TextView.
        val tab = convertView as? TextView ?: TextView(context).apply { gravity = Gravity.CENTER }
        tab.text = names[position]
        return tab
    }

    /**
     * Position 0 maps to level 1, so names must follow level order.
     */
    override fun getFragmentForPage(position: Int): Fragment = MineTeamFragment.newInstance(position + 1)
}
