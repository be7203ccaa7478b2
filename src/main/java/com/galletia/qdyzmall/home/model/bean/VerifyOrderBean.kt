/*
 * Order check answer; data, carrying the order_id string, may be null.
 */
package com.galletia.qdyzmall.home.model.bean

data class VerifyOrderBean(
    val code: Int,
    val `data`: Data?,
    val msg: String
) {
    data class Data(
        val order_id: String
    )
}
