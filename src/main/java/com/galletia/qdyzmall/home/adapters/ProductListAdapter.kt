/*
 * Fills product rows for a BaseQuickAdapter list that also supports load-more through
 * LoadMoreModule. convert writes the title, price and sales text and loads the picture.
 * setOnItemClickListener adapts the library's click callback into one that also passes the product
 * id.
 */
package com.galletia.qdyzmall.home.adapters

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.home.model.bean.ProductIndexListBean

/**
 * Product cards: picture, title, price and sales.
 */
class ProductListAdapter(@LayoutRes layoutResId: Int, data: MutableList<ProductIndexListBean.Data.DataX>) :
    BaseQuickAdapter<ProductIndexListBean.Data.DataX, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: Int)
    }

    /** Reports a tap with the product's id. */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        // The id is read from the item at the clicked position when the tap happens, so it follows
        // the adapter's current data.
        setOnItemClickListener { _, v, position -> listener.onItemClick(v, position, getItem(position).id) }
    }

    override fun convert(holder: BaseViewHolder, item: ProductIndexListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvPrice, "￥" + item.price)
            .setText(R.id.tvSales, "已售" + item.sales)
        // icon is joined to BASE_IMG_URL; icon_err shows while loading and when the load fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.icon)
            .placeholder(R.mipmap.icon_err).error(R.mipmap.icon_err)
            .into(holder.getView<ImageView>(R.id.imgIcon))
    }
}
