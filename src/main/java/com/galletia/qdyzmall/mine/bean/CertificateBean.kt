/*
 * The parsed certificate reply: its code, creation time and two counts.
 */
package com.galletia.qdyzmall.mine.bean

/**
 * createTime is in seconds since 1970.
 */
data class CertificateBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val code: String,
        val createTime: Long,
        val niuCount: Int,
        val yangCount: Int
    )
}
