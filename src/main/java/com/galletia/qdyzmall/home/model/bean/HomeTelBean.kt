package com.galletia.qdyzmall.home.model.bean

/**
 * The home header: the category slots and the service phone.
 */
data class HomeTelBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val cate: List<Cate>,
        val service_phone: String
    ) {
        data class Cate(
            val icon: String,
            val id: Int,
            val title: String
        )
    }
}
