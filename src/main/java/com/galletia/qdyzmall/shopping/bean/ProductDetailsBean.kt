package com.galletia.qdyzmall.shopping.bean

import java.io.Serializable
import java.util.ArrayList

data class ProductDetailsBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * integral is the green points one unit can be paid with; is_vip is "1" for a VIP product.
     */
    data class Data(
        val describe: String,
        val id: Int,
        val integral: Int,
        val is_vip: String,
        val market_price: String,
        val picture: String,
        val price: String,
        val sales: Int,
        val spec: ArrayList<String>,
        val stock: Int,
        val title: String
    ) : Serializable
}
