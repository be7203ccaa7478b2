/*
 * Debounces taps on a view, then hides the soft keyboard and calls the activity's
 * writeAndCameraTaskLogo.
 */
package com.galletia.qdyzmall.home.ui

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.Utils

class RechargeImageClickListener(
    private val clickedView: View, private val clickInterval: Long,
    private val activity: RechargeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Example: with clickInterval 500, a tap 300 ms after the last is ignored, but a Checkable
        // view always passes.
        if (currentTime - clickedView.lastClickTime > clickInterval || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            Utils.hideSoftInputWindow(activity)
            activity.writeAndCameraTaskLogo()
        }
    }

}
