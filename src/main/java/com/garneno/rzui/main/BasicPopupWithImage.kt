/*
 * Shows a basic popup headed by an image rather than a title, with primaryContent and two buttons.
 */
package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.basic.showBasicPopup

internal val BasicPopupWithImage: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        context = this,
        imgResource = R.drawable.top_image,
        primaryContent = "确定要删除此商品吗？",
        negativeText = "取消",
        positiveText = "主要操作"
    )
}
