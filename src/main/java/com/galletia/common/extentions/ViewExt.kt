package com.galletia.common.extentions

import android.view.View
import android.widget.Checkable

/** The same value as getLastClickTime()/setLastClickTime(). */
var View.lastClickTime: Long
    get() = getLastClickTime()
    set(value) = setLastClickTime(value)

/**
 * Runs [block] on click, ignoring repeated clicks within [time] milliseconds; Checkable views run on
 * every click.
 */
inline fun <T : View> T.singleClick(time: Long = 3000L, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.disable(alpha: Float) {
    isEnabled = false
    this.alpha = alpha
}
