/*
 * The parsed notice reply. The notices sit in data.data, each with an id and with title, content
 * and create_time as text.
 */
package com.galletia.qdyzmall.mine.bean

import java.util.ArrayList

data class SystemNoticeBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val `data`: ArrayList<DataX>
    ) {
        data class DataX(
            val content: String,
            val create_time: String,
            val id: Int,
            val title: String
        )
    }
}
