/*
 * Toasts the chosen date's string, ignoring the Date argument.
 */
package com.garneno.rzui.main

import com.blankj.utilcode.util.ToastUtils
import java.util.Date

internal val DatePickerStyle3Callback: (Date?, String?) -> Unit = { _, dateStr ->
    ToastUtils.showShort(dateStr)
}
