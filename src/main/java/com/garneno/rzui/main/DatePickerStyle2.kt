package com.garneno.rzui.main

import com.garneno.rzui.picker.showDatePicker

/**
 * Passes type = 2, which is the only difference from DatePickerStyle1.
 */
internal val DatePickerStyle2: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        context = this,
        type = 2,
        onDateSel = DatePickerStyle2Callback
    )
}
