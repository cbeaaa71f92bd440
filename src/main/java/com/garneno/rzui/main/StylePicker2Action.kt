/*
 * Shows a two-level option dialog pairing weekdays with times of day and passes the choice to
 * StylePicker2Selected.
 */
package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * Each bean sets t and showName to the same text so the handler can join t values; choosing 周二
 * then 下午 toasts 周二下午.
 */
internal val StylePicker2Action: (PreviewMainActivity) -> Unit = {
    showOptionDialog(
        context = it,
        firstOptions = arrayListOf(
            LinkageBean(t = "周一", showName = "周一"),
            LinkageBean(t = "周二", showName = "周二"),
            LinkageBean(t = "周三", showName = "周三"),
            LinkageBean(t = "周四", showName = "周四"),
            LinkageBean(t = "周五", showName = "周五"),
        ),
        secondOptions = arrayListOf(
            LinkageBean(t = "上午", showName = "上午"),
            LinkageBean(t = "下午", showName = "下午"),
            LinkageBean(t = "晚上", showName = "晚上"),
        ),
        onOptionSel = StylePicker2Selected
    )
}
