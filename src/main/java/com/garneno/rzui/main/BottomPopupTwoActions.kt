package com.garneno.rzui.main

import com.garneno.rzui.bottomdialog.showBottomPopup

/**
 * Passes negativeText and positiveText and leaves hideNegative unset.
 */
internal val BottomPopupTwoActions: PreviewMainActivity.() -> Unit = {
    showBottomPopup(
        context = this,
        title = "这是标题",
        negativeText = "次要操作",
        positiveText = "主要操作",
        content = "自定义内容"
    )
}
