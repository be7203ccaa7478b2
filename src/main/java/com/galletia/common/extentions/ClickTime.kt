package com.galletia.common.extentions

import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/** When the view's click was last accepted, in milliseconds; 0 before the first one. */
fun View.getLastClickTime(): Long = lastClickTimes[this] ?: 0L

fun View.setLastClickTime(time: Long) {
    lastClickTimes[this] = time
}
