/*
 * Category answer: a non-null list of id and title pairs.
 */
package com.galletia.qdyzmall.home.model.bean

data class ProductCateIndexBean(
    val code: Int,
    val `data`: List<Item>,
    val msg: String
) {
    data class Item(
        val id: Int,
        val title: String
    )
}
