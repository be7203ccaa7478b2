package com.galletia.common.common

import android.content.Context
import android.content.SharedPreferences
import com.galletia.common.utils.GsonUtils
import com.google.gson.JsonObject

/**
 * The logged-in member as the login answer gave it, kept across restarts. An empty token means
 * nobody is logged in.
 */
object UserInfoMgr {
    private const val KEY_USER_INFO = "user_info"
    private var preferences: SharedPreferences? = null
    private var userInfo: JsonObject? = null

    val token: String get() = text("token")
    val memberId: Int get() = userInfo?.get("id")?.asInt ?: 0

    fun init(context: Context) {
        preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        userInfo = preferences?.getString(KEY_USER_INFO, null)?.let {
            GsonUtils.getGson().fromJson(it, JsonObject::class.java)
        }
    }

    /** Saves the member, given as the JSON of the login answer's data. */
    fun saveUserInfo(json: String) {
        userInfo = GsonUtils.getGson().fromJson(json, JsonObject::class.java)
        preferences?.edit()?.putString(KEY_USER_INFO, json)?.apply()
    }

    /** The member's green points (consume_integral). */
    fun getIntegral(): String = userInfo?.getAsJsonObject("assets")?.get("consume_integral")?.asString ?: "0"

    /** "1" for the VIP levels (1 VIP会员, 2 总代), else "0". */
    fun isVip(): String = if (userInfo?.get("level_id")?.asInt in 1..2) "1" else "0"

    private fun text(key: String): String {
        val value = userInfo?.get(key)
        return if (value == null || value.isJsonNull) "" else value.asString
    }
}
