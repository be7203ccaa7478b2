/*
 * Nested immutable data classes for a team response: a status code and message wrap four integer
 * counts and one nested recommend record.
 */
package com.galletia.qdyzmall.mine.bean

data class MyTeamBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val month: Int,
        val recommend: Recommend,
        val today: Int,
        val total: Int,
        val yesterday: Int
    ) {
        data class Recommend(
            val code: String,
            val create_time: String,
            val id: Int,
            val level_id: Int,
            val mobile: String,
            val photo: String
        )
    }
}
