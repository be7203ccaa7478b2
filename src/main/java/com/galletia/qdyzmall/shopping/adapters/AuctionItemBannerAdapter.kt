/*
 * Builds banner pages in code for a BannerAdapter. getItemViewType takes the item's viewType.
 * onCreateHolder then makes either an ImageHolder or a VideoHolder that stacks player, cover and
 * play icon. onBindView loads the picture with Glide, or hands the URL to the player and tracks
 * whether it is prepared. Taps go to the two listeners the caller sets; until they are set, taps
 * do nothing.
 */
package com.galletia.qdyzmall.shopping.adapters

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.shopping.bean.AuctionBannerDataBean
import com.galletia.qdyzmall.widget.ScaleVideoView
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages: a picture for viewType 1, a video with its cover and play icon for viewType 2.
 */
class AuctionItemBannerAdapter(private val context: Context, data: ArrayList<AuctionBannerDataBean>) :
    BannerAdapter<AuctionBannerDataBean, RecyclerView.ViewHolder>(data) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    class VideoHolder(view: FrameLayout, val player: ScaleVideoView, val cover: ImageView, val ivPlayIcon: ImageView) :
        RecyclerView.ViewHolder(view) {
        /**
         * This is set true by the player's prepared listener and reset on every bind, so a click
         * handler can tell whether the bound video is ready.
         */
        var isVideoPrepared = false
    }

    /**
     * This stays null until setOnVideoItemClickListener is called, and the safe call in onBindView
     * then skips the tap.
     */
    private var onVideoItemClick: ((VideoHolder) -> Unit)? = null
    private var onImageItemClick: ((ImageHolder, Int) -> Unit)? = null

    fun setOnVideoItemClickListener(listener: (VideoHolder) -> Unit) {
        onVideoItemClick = listener
    }

    fun setOnImageItemClickListener(listener: (ImageHolder, Int) -> Unit) {
        onImageItemClick = listener
    }

    /**
     * The item's own viewType decides which holder kind is built.
     */
    override fun getItemViewType(position: Int) = getRealData(position).viewType

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        // Anything but 2, such as 1 or an unknown value, becomes an image page.
        if (viewType != 2) {
            return ImageHolder(ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(match, match)
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
        }
        val frame = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(match, match) }
        val player = ScaleVideoView(context)
        val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val ivPlayIcon = ImageView(context).apply { setImageResource(R.mipmap.up_arrow) }
        // The views are added in this order, so the cover draws over the player and the play icon
        // over both. 96 is in pixels.
        frame.addView(player, FrameLayout.LayoutParams(match, match))
        frame.addView(cover, FrameLayout.LayoutParams(match, match))
        frame.addView(ivPlayIcon, FrameLayout.LayoutParams(96, 96, Gravity.CENTER))
        return VideoHolder(frame, player, cover, ivPlayIcon)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: AuctionBannerDataBean, position: Int, size: Int) {
        if (holder is VideoHolder) {
            // This is reset before the new path is set, because a recycled holder may still carry
            // true from its previous video.
            holder.isVideoPrepared = false
            holder.player.setOnPreparedListener { holder.isVideoPrepared = true }
            // imageUrl is used as a full path here, unlike other screens that prefix BASE_IMG_URL.
            holder.player.setVideoPath(data.imageUrl)
            holder.itemView.setOnClickListener { onVideoItemClick?.invoke(holder) }
        } else if (holder is ImageHolder) {
            Glide.with(context).load(data.imageUrl).placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err)
                .into(holder.imageView)
            // position is the value the banner passes to onBindView, and it is captured for the
            // listener.
            holder.imageView.setOnClickListener { onImageItemClick?.invoke(holder, position) }
        }
    }
}
