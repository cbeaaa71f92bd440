/*
 * Converts dp values to pixels with the display density.
 */
package com.garneno.rzui.utils

import android.content.Context

object SizeUtils {
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 to round: 10dp at density 2.75 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
