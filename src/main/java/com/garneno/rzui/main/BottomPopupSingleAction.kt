package com.garneno.rzui.main

import com.garneno.rzui.bottomdialog.showBottomPopup

/**
 * singleAction = true is passed, with primaryAction as the only action.
 */
internal val BottomPopupSingleAction: PreviewMainActivity.() -> Unit = {
    showBottomPopup(
        activity = this,
        title = "这是标题",
        primaryAction = "主要操作",
        content = "自定义内容",
        singleAction = true
    )
}
