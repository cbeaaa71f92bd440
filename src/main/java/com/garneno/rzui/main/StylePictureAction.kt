/*
 * Shows a picture dialog displaying the bundled img_picture drawable.
 */
package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.picture.showPictureDialog

internal val StylePictureAction: (PreviewMainActivity) -> Unit = {
    showPictureDialog(it, imgResource = R.drawable.img_picture)
}
