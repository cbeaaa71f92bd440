package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * This matches BasicPopupWithSubtitle, adding a negativeText labelled "取消".
 */
internal val BasicPopupCancelAction: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        context = this,
        title = "这是标题",
        primaryContent = "确定要删除此商品吗？",
        secondaryContent = "这里是副文字内容，副文字内容可以换行展示",
        negativeText = "取消",
        positiveText = "主要操作"
    )
}
