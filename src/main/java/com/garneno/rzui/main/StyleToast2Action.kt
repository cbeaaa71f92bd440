/*
 * Shows a longer prompt through ToastUtils, with no icon argument.
 */
package com.garneno.rzui.main

import com.garneno.rzui.toast.ToastUtils

internal val StyleToast2Action: (PreviewMainActivity) -> Unit = {
    ToastUtils.show(it, "这里是长文字提示信息最多可以这么长")
}
