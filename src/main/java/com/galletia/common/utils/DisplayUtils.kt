/*
 * Converts dp and sp to pixels with the system display density, adding 0.5 to round to nearest.
 */
package com.galletia.common.utils

import android.content.res.Resources

object DisplayUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
