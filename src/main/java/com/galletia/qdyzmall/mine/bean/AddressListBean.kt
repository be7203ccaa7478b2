/*
 * The parsed reply of the address list, with code and msg around an optional Data that holds the
 * saved addresses.
 */
package com.galletia.qdyzmall.mine.bean

/**
 * data is nullable and must be checked before its list is read.
 */
data class AddressListBean(
    val code: Int,
    val `data`: Data?,
    val msg: String
) {
    data class Data(
        val `data`: List<Address>
    ) {
        data class Address(
            val city_id: String,
            val city_name: String,
            val county_name: String,
            val details: String,
            val id: Int,
            val name: String,
            val phone: String,
            val prov_id: String,
            val prov_name: String
        )
    }
}
