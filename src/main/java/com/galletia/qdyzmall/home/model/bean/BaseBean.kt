package com.galletia.qdyzmall.home.model.bean

/**
 * An answer that carries only its code and message.
 */
data class BaseBean(
    val code: Int,
    val msg: String
)
