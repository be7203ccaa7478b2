/*
 * Models a paged response where a code and message wrap a Data page holding page numbers, a total
 * and an ArrayList of member rows.
 */
package com.galletia.qdyzmall.mine.bean

import java.util.ArrayList

data class MineTeamBean(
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
         * Each member row keeps its times as raw Strings rather than parsed dates.
         */
        data class DataX(
            val code: String,
            val create_time: String,
            val id: Int,
            val level_id: Int,
            val mobile: String,
            val photo: String,
            val active_time: String
        )
    }
}
