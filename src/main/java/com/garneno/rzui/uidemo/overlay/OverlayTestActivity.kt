/*
 * Demo screen that only inflates the overlay layout and wires its back button. Any overlay content
 * on screen is defined entirely by that layout.
 */
package com.garneno.rzui.uidemo.overlay

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R

@Route(path = "/rzui/overlay/OverlayTestActivity")
class OverlayTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay)
        // finish() closes this screen and returns to the previous one.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
    }
}
