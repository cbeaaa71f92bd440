/*
 * Shows a warning prompt through ToastUtils with the ic_toast_warn drawable.
 */
package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.toast.ToastUtils

internal val StyleToast6Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "警示信息", R.drawable.ic_toast_warn)
}
