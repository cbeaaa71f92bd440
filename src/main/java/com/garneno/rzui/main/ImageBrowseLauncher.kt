/*
 * Opens MdtImagePreviewActivity to browse three images whose addresses are parsed into Uri
 * objects.
 */
package com.garneno.rzui.main

import android.net.Uri
import com.garneno.rzui.imagepreview.MdtImagePreviewActivity

/**
 * The receiver PreviewMainActivity serves as the context that start launches from.
 */
internal val ImageBrowseLauncher: PreviewMainActivity.() -> Unit = {
    MdtImagePreviewActivity.start(
        context = this,
        uriList = arrayListOf(
            Uri.parse("https://111222"),
            Uri.parse("https://t7.baidu.com/it/u=1956604245,3662848045&fm=193&f=GIF"),
            Uri.parse("https://t7.baidu.com/it/u=4198287529,2774471735&fm=193&f=GIF")
        )
    )
}
