package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * Only positiveText is passed, with no negativeText; compare BasicPopupCancelAction.
 */
internal val BasicPopupWithSubtitle: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        context = this,
        title = "这是标题",
        primaryContent = "确定要删除此商品吗？",
        secondaryContent = "这里是副文字内容，副文字内容可以换行展示",
        positiveText = "主要操作"
    )
}
