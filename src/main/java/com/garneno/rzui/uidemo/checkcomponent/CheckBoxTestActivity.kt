/*
 * Demo screen that fills one CustCheckBox with four CheckData entries: one passes true as its
 * second argument, one uses the defaults, one sets checkable = false and one sets enable = false.
 * On each click it shows a toast with the position and Boolean that the listener reports. After
 * 200 ms it logs each item's text and isChecked from the adapter's data.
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
import com.garneno.rzui.checkcomponent.CustCheckBox

@Route(path = "/rzui/checkcomponent/CheckBoxTestActivity")
class CheckBoxTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_check_box_test)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        val ccb = findViewById<CustCheckBox>(R.id.ccb)
        val datas = arrayListOf<CheckData>()
        datas.add(CheckData("选中状态", true, enable = true))
        datas.add(CheckData("默认状态", enable = true))
        datas.add(CheckData("不可选状态", checkable = false, enable = true))
        datas.add(CheckData("不可编辑", enable = false))

        ccb.setData(datas)
        // The position and currentChecked values come from CustCheckBox and are only shown in the
        // toast here.
        ccb.setOnCheckClickListener { position, currentChecked ->
            Toast.makeText(this, "$position:$currentChecked", Toast.LENGTH_SHORT).show()
            ccb.postDelayed(Runnable {
                // This reads the adapter's data list when the runnable runs, not the local datas
                // list, so the log shows whatever state the view holds 200 ms after the click.
                ccb.adapter.data.forEach {
                    Log.e(this.toString(),"${it.text}:${it.isChecked}")
                }
            },200)
        }
    }
}
