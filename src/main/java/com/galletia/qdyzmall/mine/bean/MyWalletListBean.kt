/*
 * Nested data classes for a paged wallet listing: a code and message wrap income and expense
 * totals plus one page of entries.
 */
package com.galletia.qdyzmall.mine.bean

import java.util.ArrayList

data class MyWalletListBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val list: List,
        val totalExpend: Double,
        val totalIncome: Double
    ) {
        data class List(
            val current_page: Int,
            val data: ArrayList<DataX>,
            val last_page: Int,
            val per_page: String,
            val total: Int
        ) {
            /**
             * Amount and balance are strings while the totals are doubles, so sums need a
             * conversion first.
             */
            data class DataX(
                val amount: String,
                val balance: String,
                val category: Int,
                val create_date: String,
                val create_time: String,
                val fx: String,
                val id: Int,
                val intro: String,
                val is_bonus: Int,
                val is_del: Int,
                val member_id: Int,
                val remarks: String,
                val source: Int,
                val type: String
            )
        }
    }
}
