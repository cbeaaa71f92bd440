/*
 * Shows a success prompt through ToastUtils with the ic_toast_success drawable.
 */
package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.toast.ToastUtils

internal val StyleToast4Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "成功提示", R.drawable.ic_toast_success)
}
