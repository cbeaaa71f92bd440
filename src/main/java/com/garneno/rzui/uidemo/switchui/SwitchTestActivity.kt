/*
 * Shows the switch demo layout and closes the screen when ib_back is tapped; ARouter can open it
 * by the path declared on the class.
 */
package com.garneno.rzui.uidemo.switchui

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R

@Route(path = "/rzui/switch/SwitchTestActivity")
class SwitchTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_switch)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
    }
}
