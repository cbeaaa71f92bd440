/*
 * Toasts only the first option's t, ignoring the second and third.
 */
package com.garneno.rzui.main

import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.picker.LinkageBean

internal val StylePicker4Selected = { t1: LinkageBean<String>, _: LinkageBean<String>?, _: LinkageBean<String>? ->
    ToastUtils.showShort(t1.t)
}
