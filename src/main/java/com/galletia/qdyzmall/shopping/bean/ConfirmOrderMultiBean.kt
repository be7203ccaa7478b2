/*
 * The parsed reply for confirming several products. Data holds the points, the product lines and
 * the total as text.
 */
package com.galletia.qdyzmall.shopping.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Several products ordered together.
 */
data class ConfirmOrderMultiBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Being Serializable, Data and its DataX lines can be put into an Intent or a Bundle.
     */
    data class Data(
        val integral: Int,
        val list: ArrayList<DataX>,
        val total_amount: String
    ) : Serializable {
        data class DataX(
            val id: Int,
            val num: Int,
            val picture: String,
            val price: String,
            val spec: String,
            val title: String
        ) : Serializable
    }
}
