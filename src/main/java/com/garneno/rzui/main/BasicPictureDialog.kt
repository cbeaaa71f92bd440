package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.picture.showBasicPictureDialog

/**
 * A separate picture dialog with one bottomAction and showBottomLine explicitly enabled.
 */
internal val BasicPictureDialog: PreviewMainActivity.() -> Unit = {
    showBasicPictureDialog(
        activity = this,
        image = R.drawable.top_image,
        desc = "确定要删除此商品吗？",
        bottomAction = "主要操作",
        showBottomLine = true
    )
}
