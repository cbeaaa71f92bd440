/*
 * Opens image preview for a fixed list of three remote image URIs.
 */
package com.garneno.rzui.main

import android.net.Uri
import com.garneno.rzui.imagepreview.MdtImagePreviewActivity

/**
 * The activity argument serves as context; 0 and both true flags go to start unchanged.
 */
internal val StyleImageBrowseAction: (PreviewMainActivity) -> Unit = {
    MdtImagePreviewActivity.start(
        it,
        arrayListOf(
            Uri.parse("https://111222"),
            Uri.parse("https://t7.baidu.com/it/u=1956604245,3662848045&fm=193&f=GIF"),
            Uri.parse("https://t7.baidu.com/it/u=4198287529,2774471735&fm=193&f=GIF")
        ),
        0,
        true,
        true
    )
}
