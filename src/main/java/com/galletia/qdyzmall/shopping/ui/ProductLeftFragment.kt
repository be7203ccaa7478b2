/*
 * An empty fragment that carries a nested XPopup image loader: each viewer page gets its picture
 * from Glide, with the same error icon shown while loading and when loading fails.
 */
package com.galletia.qdyzmall.shopping.ui

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.galletia.qdyzmall.R
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class ProductLeftFragment : Fragment() {

    /**
     * Loads the image viewer's pictures with Glide.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            Glide.with(imageView).load(uri).placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err).into(imageView)
        }

        /**
         * Blocks the calling thread until Glide has downloaded the uri into its cache, so it must
         * not run on the main thread; a failed download throws from get().
         */
        override fun getImageFile(context: Context, uri: Any): File? =
            Glide.with(context).downloadOnly().load(uri).submit().get()
    }
}
