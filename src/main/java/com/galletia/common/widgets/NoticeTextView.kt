/*
 * Cycles a TextSwitcher through a list with one main-thread runnable that reposts itself every
 * stillTime milliseconds. Call setText first so its factory supplies the two child views, then
 * setTextList, then startAutoScroll; the loop runs until the view is detached.
 */
package com.galletia.common.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * Shows the titles of a list one after another, each for a while, sliding up to the next. A tap
 * reports the index of the title shown.
 */
class NoticeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var textList: List<String> = ArrayList()
    private var index = -1
    private var stillTime = 3000L
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            if (textList.isNotEmpty()) {
                // Wraps round (three titles give 0, 1, 2, 0), then fills the hidden one of the two
                // children before showNext slides it in.
                index = (index + 1) % textList.size
                (getChildAt((displayedChild + 1) % childCount) as TextView).text = textList[index]
                showNext()
            }
            // Reposts even for an empty list, so a list filled later starts showing.
            handler.postDelayed(this, stillTime)
        }
    }

    fun setText(textSize: Float, padding: Int, textColor: Int) {
        // A ViewSwitcher holds at most two children, so the old ones go before the factory adds
        // new ones.
        removeAllViews()
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setPadding(padding, padding, padding, padding)
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
        }
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun setAnimTime(animDuration: Long) {
        // Offsets are in pixels: new text rises 300 from below while the old one leaves 300
        // upwards.
        inAnimation = TranslateAnimation(0f, 0f, 300f, 0f).apply { duration = animDuration }
        outAnimation = TranslateAnimation(0f, 0f, 0f, -300f).apply { duration = animDuration }
    }

    /** The titles to show; the list is read again at every change, so refilling it takes effect. */
    fun setTextList(list: ArrayList<String>) {
        textList = list
        index = -1
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        setOnClickListener {
            if (index in textList.indices) listener.onItemClick(index)
        }
    }

    fun startAutoScroll() {
        // Drops a pending tick so repeated calls keep a single loop.
        handler.removeCallbacks(next)
        next.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(next)
    }
}
