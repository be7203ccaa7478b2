package com.galletia.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** A time in seconds since 1970 as "yyyy-MM-dd". */
    fun getTime(seconds: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(seconds * 1000))
}
