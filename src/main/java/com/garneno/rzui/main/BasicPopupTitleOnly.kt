package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * The receiver lambda makes `this` the PreviewMainActivity that hosts the popup; subTitle is
 * omitted.
 */
internal val BasicPopupTitleOnly: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        activity = this,
        title = "这是标题",
        desc = "确定要删除此商品吗？",
        additionAction = "取消",
        primaryAction = "主要操作"
    )
}
