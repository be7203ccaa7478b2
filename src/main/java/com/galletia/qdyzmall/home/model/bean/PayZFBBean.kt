package com.galletia.qdyzmall.home.model.bean

/**
 * data is the Alipay order string that PayTask pays.
 */
data class PayZFBBean(
    val code: Int,
    val `data`: String,
    val msg: String
)
