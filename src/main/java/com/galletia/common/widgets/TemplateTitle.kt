package com.galletia.common.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A screen's title bar: its text centred, a tap goes back.
 */
class TemplateTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setOnClickListener { (context as? Activity)?.finish() }
    }
}
