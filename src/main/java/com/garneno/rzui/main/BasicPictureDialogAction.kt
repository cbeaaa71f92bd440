package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.picture.showBasicPictureDialog

/**
 * A separate picture dialog with one positiveText and showClose explicitly enabled.
 */
internal val BasicPictureDialogAction: PreviewMainActivity.() -> Unit = {
    showBasicPictureDialog(
        context = this,
        imgResource = R.drawable.top_image,
        content = "确定要删除此商品吗？",
        positiveText = "主要操作",
        showClose = true
    )
}
