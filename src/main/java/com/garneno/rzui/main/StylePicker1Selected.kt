/*
 * Handles a picker selection by toasting the first option's showName; the second and third are
 * ignored.
 */
package com.garneno.rzui.main

import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.picker.LinkageBean

internal val StylePicker1Selected = { t1: LinkageBean<String>, _: LinkageBean<String>?, _: LinkageBean<String>? ->
    ToastUtils.showShort(t1.showName)
}
