/*
 * Builds each server address by appending a fixed path to BASE_URL at the moment it is read, so
 * all endpoints share one base.
 */
package com.galletia.common.common

/**
 * The shop server's addresses. BASE_URL comes from the setting `shop.base.url` (a system property)
 * and defaults to the replacement server on this machine.
 */
object URLConstants {
    /**
     * The paths are joined without a separator, so this value must end in a slash; since it is a
     * var, changing it redirects every address read afterwards.
     */
    var BASE_URL: String = System.getProperty("shop.base.url") ?: "http://127.0.0.1:8866/"

    /**
     * Custom getters recompute the string on each read rather than fixing it at startup.
     */
    val BASE_IMG_URL get() = BASE_URL + "img/"
    val getBanner get() = BASE_URL + "api/index/banner"
    val getHomeData get() = BASE_URL + "api/index/home"
    val getSystemNews get() = BASE_URL + "api/index/notice"
    val getProductIndexList get() = BASE_URL + "api/product/list"
    val productCateIndex get() = BASE_URL + "api/product/cate"
    val getProductDetails get() = BASE_URL + "api/product/detail"
    val getGuiGePrice get() = BASE_URL + "api/product/spec"
    val hotSearch get() = BASE_URL + "api/search/hot"
    val register get() = BASE_URL + "api/user/register"
    val login get() = BASE_URL + "api/user/login"
    val signIn get() = BASE_URL + "api/member/sign"
    val changePassword get() = BASE_URL + "api/member/password"
    val getZhengShu get() = BASE_URL + "api/member/certificate"
    val myTeam get() = BASE_URL + "api/member/team"
    val myTeamList get() = BASE_URL + "api/member/team_list"
    val getAddress get() = BASE_URL + "api/address/list"
    val verifyOrder get() = BASE_URL + "api/order/verify"
    val payZfb get() = BASE_URL + "api/order/alipay"
    val getRemitIndex get() = BASE_URL + "api/remit/index"
    val uploadImage get() = BASE_URL + "api/upload/image"

    /**
     * Built the same way as the properties, only called as a function.
     */
    fun getRemitSave() = BASE_URL + "api/remit/save"
}
