package com.garneno.rzui.filter.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckedTextView
import com.garneno.rzui.utils.SizeUtils

/**
 * A row of a filter panel. Its text turns blue while it is checked.
 */
class FilterCheckedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CheckedTextView(context, attrs) {

    init {
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(0xFF1989FA.toInt(), 0xFF333333.toInt())
            )
        )
        textSize = 14f
        gravity = Gravity.CENTER_VERTICAL
        val horizontal = SizeUtils.dp2px(context, 16f)
        val vertical = SizeUtils.dp2px(context, 12f)
        setPadding(horizontal, vertical, horizontal, vertical)
    }
}
