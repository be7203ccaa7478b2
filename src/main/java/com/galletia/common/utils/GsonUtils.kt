/*
 * Keeps one default Gson and returns that same instance on each call.
 */
package com.galletia.common.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson
}
