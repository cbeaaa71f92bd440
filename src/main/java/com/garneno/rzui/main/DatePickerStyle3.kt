package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * type is omitted here, so showDatePicker's default value applies.
 */
internal val DatePickerStyle3: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        context = this,
        onDateSel = DatePickerStyle3Callback
    )
}
