package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * showWeek is omitted here, so showDatePicker's default value applies.
 */
internal val DatePickerStyle3: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        activity = this,
        callback = DatePickerStyle3Callback
    )
}
