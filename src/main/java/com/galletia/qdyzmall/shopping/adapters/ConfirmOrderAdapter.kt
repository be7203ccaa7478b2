/*
 * A plain RecyclerView adapter over a list of order lines that the caller owns. onCreateViewHolder
 * inflates item_confirm_order, each ViewHolder finds its five views once, and onBindViewHolder
 * fills them from list[position]. The list is the caller's own object, so the caller must make the
 * notify call after changing it.
 */
package com.galletia.qdyzmall.shopping.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.qdyzmall.R
import com.galletia.qdyzmall.shopping.bean.ConfirmOrderMultiBean

/**
 * The products of an order of several: picture, title, spec, price and count.
 */
class ConfirmOrderAdapter(private val context: Context, private val list: ArrayList<ConfirmOrderMultiBean.Data.DataX>) :
    RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder>() {

    /**
     * The views are looked up once per holder rather than on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgLogo: ImageView = view.findViewById(R.id.imgLogo)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSpec: TextView = view.findViewById(R.id.tvSpec)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvNum: TextView = view.findViewById(R.id.tvNum)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_confirm_order, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // picture is a server path joined to BASE_IMG_URL; a failed load shows icon_err.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.picture).error(R.mipmap.icon_err).into(holder.imgLogo)
        holder.tvTitle.text = item.title
        holder.tvSpec.text = "规格：" + item.spec
        // The price text is shown unformatted, so "12.50" displays as ￥12.50.
        holder.tvPrice.text = "￥" + item.price
        // For example, num 3 shows as X3.
        holder.tvNum.text = "X" + item.num
    }

    override fun getItemCount() = list.size
}
