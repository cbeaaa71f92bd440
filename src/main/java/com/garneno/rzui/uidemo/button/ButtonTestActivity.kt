/*
 * Registers a demo screen at an ARouter path; it shows the button layout and finishes itself when
 * its back image button is tapped.
 */
package com.garneno.rzui.uidemo.button

import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R

/**
 *
 * @description   按钮测试
 *
 */
@Route(path = "/rzui/button/ButtonTestActivity")
class ButtonTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ui_button)

        // Calling finish() removes this screen, which returns to whatever screen opened it.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

    }

}
