package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.basic.showBasicPopup

/**
 * An image drawable replaces the title, and the popup still keeps both actions.
 */
internal val BasicPopupWithImage: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        activity = this,
        image = R.drawable.top_image,
        desc = "确定要删除此商品吗？",
        additionAction = "取消",
        primaryAction = "主要操作"
    )
}
