package com.galletia.qdyzmall.home.model.bean

/**
 * One product line of an order as it is sent to the server under "product".
 */
data class LinShiProductBean(
    val product_id: Int,
    val spec: String,
    val num: Int,
    val distribution_type: String,
    val send_shop_id: String,
    val remark: String,
    val sku_id: String,
    val address_id: Int
)
