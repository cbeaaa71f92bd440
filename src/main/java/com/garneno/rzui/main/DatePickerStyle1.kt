package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * Passes showWeek = 3 together with its own callback instance.
 */
internal val DatePickerStyle1: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        activity = this,
        showWeek = 3,
        callback = DatePickerStyle1Callback
    )
}
