package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * This matches BasicPopupWithSubtitle, adding an additionAction labelled "取消".
 */
internal val BasicPopupCancelAction: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        activity = this,
        title = "这是标题",
        desc = "确定要删除此商品吗？",
        subTitle = "这里是副文字内容，副文字内容可以换行展示",
        additionAction = "取消",
        primaryAction = "主要操作"
    )
}
