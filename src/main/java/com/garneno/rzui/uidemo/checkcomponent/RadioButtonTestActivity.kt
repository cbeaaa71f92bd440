/*
 * Demo screen that gives four separate CustRadioButton views one CheckData each, with the same
 * four argument sets as the check-box demo. It attaches click listeners only to the first two
 * buttons. Each listener toasts a checked or unchecked label chosen from the Boolean it receives,
 * then logs that button's isChecked 200 ms later. The third and fourth buttons get data but no
 * listener.
 */
package com.garneno.rzui.uidemo.checkcomponent

import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.checkcomponent.CheckData
import com.garneno.rzui.checkcomponent.CustRadioButton

@Route(path = "/rzui/checkcomponent/RadioButtonTestActivity")
class RadioButtonTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_radio_button_test)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        val crb1 = findViewById<CustRadioButton>(R.id.crb_1)
        val crb2 = findViewById<CustRadioButton>(R.id.crb_2)
        val crb3 = findViewById<CustRadioButton>(R.id.crb_3)
        val crb4 = findViewById<CustRadioButton>(R.id.crb_4)

        crb1.setData(CheckData("选中状态", true, enable = true))
        crb2.setData(CheckData("默认状态", enable = true))
        crb3.setData(CheckData("不可选状态", checkable = false, enable = true))
        crb4.setData(CheckData("不可编辑", enable = false))


        crb1.setOnCheckClickListener {
            // The Boolean argument picks the label: true gives the checked text and false gives
            // the unchecked one.
            Toast.makeText(this, if (it) "选中" else "未选中", Toast.LENGTH_SHORT).show()
            // The log reads isChecked from the view after the 200 ms delay rather than reusing the
            // listener's argument, so the two values can be compared.
            crb1.postDelayed(Runnable {
                Log.e(this.toString(),"选中状态:${crb1.isChecked}")
            },200)
        }

        // This mirrors the crb1 listener but starts from the default entry, which shows how an
        // initially unchecked button reports a click.
        crb2.setOnCheckClickListener {
            Toast.makeText(this, if (it) "选中" else "未选中", Toast.LENGTH_SHORT).show()
            crb2.postDelayed(Runnable {
                Log.e(this.toString(),"选中状态:${crb2.isChecked}")
            },200)
        }
    }
}
