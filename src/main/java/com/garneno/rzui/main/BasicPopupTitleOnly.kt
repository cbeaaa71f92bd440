package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * The receiver lambda makes `this` the PreviewMainActivity that hosts the popup; secondaryContent is
 * omitted.
 */
internal val BasicPopupTitleOnly: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        context = this,
        title = "这是标题",
        primaryContent = "确定要删除此商品吗？",
        negativeText = "取消",
        positiveText = "主要操作"
    )
}
