/*
 * Demo screen with three text views, each opening showDatePicker with a different type setting:
 * year, month, or the function's default. Every result callback ignores its first argument and
 * shows the returned date string in a toast.
 */
package com.garneno.rzui.uidemo.picker

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.R
import com.garneno.rzui.picker.DATEPICKER_MONTH
import com.garneno.rzui.picker.DATEPICKER_YEAR
import com.garneno.rzui.picker.showDatePicker

@Route(path = "/rzui/picker/DatePickerActivity")
class DatePickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_date_picker)

        val tvDialog1 = findViewById<TextView>(R.id.tv_dialog_base1)
        tvDialog1.setOnClickListener {
            // Inside the click lambda, this still means the activity, so the activity is passed as
            // the picker's context.
            showDatePicker(this, type = DATEPICKER_YEAR) { _, dateStr ->
                ToastUtils.showShort(dateStr)
            }
        }
        val tvDialog2 = findViewById<TextView>(R.id.tv_dialog_base2)
        tvDialog2.setOnClickListener {
            showDatePicker(this, type = DATEPICKER_MONTH) { _, dateStr ->
                ToastUtils.showShort(dateStr)
            }
        }
        val tvDialog3 = findViewById<TextView>(R.id.tv_dialog_base3)
        tvDialog3.setOnClickListener {
            // No type is passed here, so this picker relies on showDatePicker's default type.
            showDatePicker(this) { _, dateStr ->
                ToastUtils.showShort(dateStr)
            }
        }
    }
}
