package com.garneno.rzui.main

import com.garneno.rzui.bottomdialog.showBottomPopup

/**
 * hideNegative = true is passed, with positiveText as the only action.
 */
internal val BottomPopupSingleAction: PreviewMainActivity.() -> Unit = {
    showBottomPopup(
        context = this,
        title = "这是标题",
        positiveText = "主要操作",
        content = "自定义内容",
        hideNegative = true
    )
}
