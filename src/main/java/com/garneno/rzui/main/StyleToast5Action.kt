/*
 * Shows a failure prompt through ToastUtils with the ic_toast_failure drawable.
 */
package com.garneno.rzui.main

import com.garneno.rzui.R
import com.garneno.rzui.toast.ToastUtils

internal val StyleToast5Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "失败提示", R.drawable.ic_toast_failure)
}
