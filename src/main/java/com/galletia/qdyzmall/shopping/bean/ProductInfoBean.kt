/*
 * Holds a status code, message and Data payload of item records in an ArrayList with integer
 * freight and totals.
 */
package com.galletia.qdyzmall.shopping.bean

import java.util.ArrayList

data class ProductInfoBean(
        val code: Int,
        val data: Data,
        val msg: String
) {
    data class Data(
            val freight: Int,
            val list: ArrayList<listC>,
            val real_amount: Int,
            val total_amount: Int
    ){
        /**
         * Adds title and type to the price record's fields, with id and pid as String, not Int.
         */
        data class listC(
                val cate: String,
                val freight: String,
                val id: String,
                val market_price: String,
                val picture: String,
                val pid: String,
                val price: String,
                val sku_id: String,//序列号
                val spec: String,//规格
                val stock: Int,
                val title: String,
                val type: Int
        )
    }
}
