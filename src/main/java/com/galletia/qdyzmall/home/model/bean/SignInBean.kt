package com.galletia.qdyzmall.home.model.bean

/**
 * The check-in answer: the member's green points after it.
 */
data class SignInBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val integral: String
    )
}
