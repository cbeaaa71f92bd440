package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * Only primaryAction is passed, with no additionAction; compare BasicPopupCancelAction.
 */
internal val BasicPopupWithSubtitle: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        activity = this,
        title = "这是标题",
        desc = "确定要删除此商品吗？",
        subTitle = "这里是副文字内容，副文字内容可以换行展示",
        primaryAction = "主要操作"
    )
}
