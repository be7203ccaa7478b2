package com.galletia.qdyzmall.shopping.bean

/**
 * One banner page: viewType 1 is an image, 2 a video.
 */
data class AuctionBannerDataBean(
    val imageUrl: String,
    val title: String,
    val viewType: Int
)
