/*
 * Models a paged response of evaluations where a code and message wrap a Data page whose rows each
 * carry a nested Product summary.
 */
package com.galletia.qdyzmall.mine.bean

import java.util.ArrayList

data class MyEvaluationBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: String,
        val total: Int
    ) {
        /**
         * One evaluation row; reject_msg is typed Any, so its content has no fixed type here,
         * while images holds a list of Strings.
         */
        data class DataX(
            val create_time: String,
            val dcore: Int,
            val description: String,
            val id: Int,
            val images: ArrayList<String>,
            val member_id: Int,
            val nickname: String,
            val order_id: String,
            val photo: String,
            val product: Product,
            val product_id: Int,
            val reject_msg: Any,
            val status: Int,
            val update_time: String
        ) {
            /**
             * All Product fields, price included, are kept as Strings.
             */
            data class Product(
                val picture: String,
                val price: String,
                val spec: String,
                val title: String
            )
        }
    }
}
