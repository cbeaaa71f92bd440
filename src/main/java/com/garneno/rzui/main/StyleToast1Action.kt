/*
 * Shows a short prompt through the toast package's ToastUtils, with no icon.
 */
package com.garneno.rzui.main

import com.garneno.rzui.toast.ToastUtils

internal val StyleToast1Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "提示信息")
}
