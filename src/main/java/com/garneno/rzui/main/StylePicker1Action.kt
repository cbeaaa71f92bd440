/*
 * Shows an option dialog with only first-level options, five city names, handled by
 * StylePicker1Selected.
 */
package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * Only showName is set on each LinkageBean, which matches the handler, since it toasts showName.
 */
internal val StylePicker1Action: (PreviewMainActivity) -> Unit = {
    showOptionDialog(
        it, firstOptions = arrayListOf(
            LinkageBean(showName = "南京市"),
            LinkageBean(showName = "无锡市"),
            LinkageBean(showName = "海北藏族自治区"),
            LinkageBean(showName = "苏州市"),
            LinkageBean(showName = "连云港市")
        ),
        onOptionSel = StylePicker1Selected
    )
}
