package com.galletia.qdyzmall.mine.bean

/**
 * data is the uploaded image's path on the server, relative to BASE_IMG_URL.
 */
data class ImageBean(
    val code: Int,
    val `data`: String,
    val msg: String
)
