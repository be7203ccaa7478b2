/*
 * Models a recharge response whose Data pairs RemitFactor settings with a RemitMake that holds one
 * Bank record, with every leaf value typed as String.
 */
package com.galletia.qdyzmall.home.model.bean

/**
 * As a plain class rather than a data class, it lacks generated equals, hashCode, toString and
 * copy.
 */
class RechargeIndexBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    data class Data(
        val remit_factor: RemitFactor,
        val remit_make: RemitMake
    ) {
        data class RemitFactor(
            val remit_bs: String,
            val remit_min: String,
            val remit_open: String
        )

        data class RemitMake(
            val bank: Bank
        ) {
            data class Bank(
                val bank_account: String,
                val bank_name: String,
                val bank_number: String,
                val bank_open: String,
                val type: String
            )
        }
    }
}
