/*
 * Sends the user from the home fragment to SearchNewsActivity after a throttle check: onClick
 * compares the current time with clickedView's lastClickTime and acts only when the gap is greater
 * than time.
 */
package com.galletia.qdyzmall.home.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.qdyzmall.home.ui.SearchNewsActivity

/**
 * Throttled entry to SearchNewsActivity from a TextView. clickedView must be non-null, or
 * onClick throws.
 */
public class HomeSearchTextClickListener(
   public val clickedView: View?,
   private val time: Long,
   fragment: HomeFragment
) : View.OnClickListener {
   private val fragment: HomeFragment
   override fun onClick(v: View?) {
      val currentClickTime: Long = System.currentTimeMillis()
      // 防重复点击：间隔内的点击忽略，Checkable 视图不受限制
      if (currentClickTime - clickedView!!.lastClickTime > time || clickedView is Checkable) {
         clickedView.lastClickTime = currentClickTime
         val intent = Intent()
         intent.setClass(fragment.requireContext(), SearchNewsActivity::class.java)
         fragment.startActivity(intent)
      }
   }

   init {
      this.fragment = fragment
   }
}
