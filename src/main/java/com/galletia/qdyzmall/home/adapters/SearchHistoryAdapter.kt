/*
 * Shows each string of the given list as one item_search_word row, reusing
 * SearchHotAdapter.ViewHolder instead of a holder of its own. The list is kept by reference, so
 * changes to it appear after the caller notifies the adapter.
 */
package com.galletia.qdyzmall.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.qdyzmall.R

/**
 * The saved search terms, newest first; a tap reports the term.
 */
class SearchHistoryAdapter(private val context: Context, private val list: ArrayList<String>) :
    RecyclerView.Adapter<SearchHotAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, childPosition: Int, name: String)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The cast needs item_search_word's root to be a TextView, since the holder wraps exactly that
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchHotAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_word, parent, false) as TextView)

    override fun onBindViewHolder(holder: SearchHotAdapter.ViewHolder, position: Int) {
        holder.tvName.text = list[position]
        // listener is read at tap time, so one set after binding still receives taps.
        holder.tvName.setOnClickListener { listener?.onItemClick(it, position, list[position]) }
    }

    override fun getItemCount() = list.size
}
