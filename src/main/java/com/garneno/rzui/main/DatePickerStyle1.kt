package com.garneno.rzui.main

import com.garneno.rzui.picker.DATEPICKER_YEAR
import com.garneno.rzui.picker.showDatePicker

/**
 * Passes type = DATEPICKER_YEAR together with its own callback instance.
 */
internal val DatePickerStyle1: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        context = this,
        type = DATEPICKER_YEAR,
        onDateSel = DatePickerStyle1Callback
    )
}
