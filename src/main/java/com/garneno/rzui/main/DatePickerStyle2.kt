package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * Passes showWeek = 2, which is the only difference from DatePickerStyle1.
 */
internal val DatePickerStyle2: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        activity = this,
        showWeek = 2,
        callback = DatePickerStyle2Callback
    )
}
