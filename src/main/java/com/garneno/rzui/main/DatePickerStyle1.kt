package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * Passes type = 3 together with its own callback instance.
 */
internal val DatePickerStyle1: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        context = this,
        type = 3,
        onDateSel = DatePickerStyle1Callback
    )
}
