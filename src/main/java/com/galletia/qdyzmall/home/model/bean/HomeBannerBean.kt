/*
 * Banner answer: a nullable list of image paths with titles.
 */
package com.galletia.qdyzmall.home.model.bean

data class HomeBannerBean(
    val code: Int,
    val `data`: List<Item>?,
    val msg: String
) {
    data class Item(
        val img: String,
        val title: String
    )
}
