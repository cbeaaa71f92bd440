/*
 * Keeps a ConstraintLayout square.
 */
package com.garneno.rzui.uploadimage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 宽高比为1的约束布局
 */
class ScaleConstraintLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is replaced with an exact one equal to the width, so a 300px-wide cell
        // measures 300px tall whatever the parent offered.
        val hms = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, hms)
    }
}
