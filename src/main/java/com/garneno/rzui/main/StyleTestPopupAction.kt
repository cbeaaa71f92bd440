/*
 * Opens a bottom popup with a short title and a long repeated content string.
 */
package com.garneno.rzui.main

import com.garneno.rzui.bottomdialog.showBottomPopup

internal val StyleTestPopupAction: (PreviewMainActivity) -> Unit = {
    showBottomPopup(
        context = it,
        content = "长标题长标题长标题长标题长标题长标题长标题长标题长标题长标题长标题长标题",
        title = "正常文本"
    )
}
