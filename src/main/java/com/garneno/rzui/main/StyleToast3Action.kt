/*
 * Shows the longest prompt of these toast samples through ToastUtils, no icon.
 */
package com.garneno.rzui.main

import com.garneno.rzui.toast.ToastUtils

internal val StyleToast3Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "你已经是一条成熟的长提示你应该学会自己换行了")
}
