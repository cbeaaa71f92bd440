/*
 * Toasts the t values of all three options joined; any null option contributes the text null.
 */
package com.garneno.rzui.main

import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.picker.LinkageBean

internal val StylePicker3Selected = { t1: LinkageBean<String>, t2: LinkageBean<String>?, t3: LinkageBean<String>? ->
    ToastUtils.showShort(t1.t + t2?.t + t3?.t)
}
