package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * Titled single-column picker; t matches showName so that StylePicker4Selected's toast shows the
 * visible label.
 */
internal val StylePicker4Action: (PreviewMainActivity) -> Unit = {
    showOptionDialog(
        it,
        pickerTitle = "这里标题",
        list = arrayListOf(
            LinkageBean(t = "示例联盟客户", showName = "示例联盟客户"),
            LinkageBean(t = "到店推广", showName = "到店推广"),
            LinkageBean(t = "示例连锁客户", showName = "示例连锁客户"),
            LinkageBean(t = "其他渠道", showName = "其他渠道")
        ),
        callBack = StylePicker4Selected
    )
}
