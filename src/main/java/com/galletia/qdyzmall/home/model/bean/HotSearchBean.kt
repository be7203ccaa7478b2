/*
 * Hot search answer; the nullable term list sits under data.data.
 */
package com.galletia.qdyzmall.home.model.bean

data class HotSearchBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val `data`: List<String>?
    )
}
