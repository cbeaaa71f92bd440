package com.garneno.rzui.main

import com.garneno.rzui.picker.DATEPICKER_MONTH
import com.garneno.rzui.picker.showDatePicker

/**
 * Passes type = DATEPICKER_MONTH, which is the only difference from DatePickerStyle1.
 */
internal val DatePickerStyle2: PreviewMainActivity.() -> Unit = {
    showDatePicker(
        context = this,
        type = DATEPICKER_MONTH,
        onDateSel = DatePickerStyle2Callback
    )
}
