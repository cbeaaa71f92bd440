/*
 * Toasts the first and second options' t joined; a null second option appends the text null.
 */
package com.garneno.rzui.main

import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.picker.LinkageBean

internal val StylePicker2Selected = { t1: LinkageBean<String>, t2: LinkageBean<String>?, _: LinkageBean<String>? ->
    ToastUtils.showShort(t1.t + t2?.t)
}
