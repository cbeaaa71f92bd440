/*
 * Wraps a value with its display name for picker wheels; when maxLength is positive and shorter
 * than the name, the shown text is cut there and "..." appended.
 */
package com.garneno.rzui.picker

import com.contrarywind.interfaces.IPickerViewData

class LinkageBean<T>(var t: T? = null, var showName: String, val maxLength:Int = -1) : IPickerViewData {
    override fun getPickerViewText(): String {
        return if (maxLength > 0 && maxLength < showName.length) {
            StringBuilder().append(showName.substring(0, maxLength)).append("...").toString()
        } else {
            showName
        }
    }
}
