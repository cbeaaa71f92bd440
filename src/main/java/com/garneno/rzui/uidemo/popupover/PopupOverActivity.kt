/*
 * Shows a demo screen where five buttons open one shared MdtPopupOver, built once in onCreate from
 * an eight-entry list. Each click anchors that same popup to the tapped button, and tapping a row
 * toasts the text of the matching list entry.
 */
package com.garneno.rzui.uidemo.popupover

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar
import com.garneno.rzui.popupover.MdtPopupOver
import com.garneno.rzui.popupover.MdtPopupOverData

/**
 * ARouter finds this screen by this exact path string, so callers must navigate with it rather
 * than with the class name.
 */
@Route(path = "/rzui/popupwindow/PopupWindowActivity")
class PopupOverActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup_over)
        findViewById<MdtToolBar>(R.id.toolbar).setOnBackClickListener { finish() }
        // Each entry pairs a label with an optional drawable; the last two carry no icon and share
        // one label.
        val data = mutableListOf(
            MdtPopupOverData("测试数据11111118", R.drawable.ic_arrow_gray_down),
            MdtPopupOverData("测试数据7", R.drawable.ic_check_blue),
            MdtPopupOverData("测试数据6", R.drawable.ic_notice_bar_close),
            MdtPopupOverData("测试数据4", R.drawable.m_ic_close_black),
            MdtPopupOverData("测试数据3", R.drawable.m_ic_search_blue),
            MdtPopupOverData("测试数据2", R.drawable.m_ic_sweep_black),
            MdtPopupOverData("测试数据1"),
            MdtPopupOverData("测试数据1")
        )

       // The callback indexes this same list with the clicked position, so rows and toasts match
       // only while the popup shows the list in this order.
       val popupWindow1= MdtPopupOver(this,data
        ) { adapter, view, position -> ToastUtils.showShort(data[position].text) }

        findViewById<MaterialButton>(R.id.button1).setOnClickListener { v  ->
            popupWindow1.showAsDropDown(v)
        }
        findViewById<MaterialButton>(R.id.button2).setOnClickListener { v ->
            popupWindow1.showAsDropDown(v)
        }
        findViewById<MaterialButton>(R.id.button5).setOnClickListener { v ->
            popupWindow1.showAsDropDown(v)
        }
        // Buttons 4 and 3 pass explicit offsets of 0 and -1200 or 0 and -600 along with the
        // anchor, while buttons 1, 2 and 5 pass the anchor alone.
        findViewById<MaterialButton>(R.id.button4).setOnClickListener { v -> popupWindow1.showAsDropDown(v,0,-1200) }
        findViewById<MaterialButton>(R.id.button3).setOnClickListener { v -> popupWindow1.showAsDropDown(v,0,-600) }
    }
}
