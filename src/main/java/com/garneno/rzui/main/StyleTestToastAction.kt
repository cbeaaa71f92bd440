/*
 * Shows a short platform Toast directly rather than through the toast package's ToastUtils.
 */
package com.garneno.rzui.main

import android.widget.Toast

internal val StyleTestToastAction: (PreviewMainActivity) -> Unit = {
    Toast.makeText(it, "测试", Toast.LENGTH_SHORT).show()
}
