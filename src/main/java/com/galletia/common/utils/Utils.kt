/*
 * Hides the soft keyboard through the focused view's window token; if no view has focus it returns
 * without doing anything.
 */
package com.galletia.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object Utils {
    fun hideSoftInputWindow(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
