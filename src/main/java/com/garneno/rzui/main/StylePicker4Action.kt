/*
 * Shows a titled option dialog of four channel names, passing the selection to
 * StylePicker4Selected.
 */
package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * A custom title is passed, and t mirrors showName since the handler toasts t.
 */
internal val StylePicker4Action: (PreviewMainActivity) -> Unit = {
    showOptionDialog(
        it,
        title = "这里标题",
        firstOptions = arrayListOf(
            LinkageBean(t = "示例联盟客户", showName = "示例联盟客户"),
            LinkageBean(t = "到店推广", showName = "到店推广"),
            LinkageBean(t = "示例连锁客户", showName = "示例连锁客户"),
            LinkageBean(t = "其他渠道", showName = "其他渠道")
        ),
        onOptionSel = StylePicker4Selected
    )
}
