package com.garneno.rzui.main

import com.garneno.rzui.bottomdialog.showBottomPopup

/**
 * Passes secondaryAction and primaryAction and leaves singleAction unset.
 */
internal val BottomPopupTwoActions: PreviewMainActivity.() -> Unit = {
    showBottomPopup(
        activity = this,
        title = "这是标题",
        secondaryAction = "次要操作",
        primaryAction = "主要操作",
        content = "自定义内容"
    )
}
