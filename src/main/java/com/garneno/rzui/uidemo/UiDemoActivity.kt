/*
 * Menu screen whose back button closes it and whose four text entries each open a demo screen
 * through ARouter by path string.
 */
package com.garneno.rzui.uidemo

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garneno.rzui.R

class UiDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui)
        // The back button only finishes this activity, which returns to whatever started it.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_drop_down_menu).setOnClickListener {
            // Each path must equal the @Route path declared on its target activity; a path with no
            // registered route opens nothing.
            ARouter.getInstance().build("/rzui/dropdownmenu/DropDownMenuTestActivity").navigation()
        }
        findViewById<TextView>(R.id.tv_dialog_bottom).setOnClickListener {
            ARouter.getInstance().build("/rzui/bottomdialog/BottomDialogActivity").navigation()
        }
        findViewById<TextView>(R.id.tv_date_picker).setOnClickListener {
            ARouter.getInstance().build("/rzui/picker/DatePickerActivity").navigation()
        }
        findViewById<TextView>(R.id.tv_tab).setOnClickListener {
            ARouter.getInstance().build("/rzui/tab/TabDemoActivity").navigation()
        }
    }
}
