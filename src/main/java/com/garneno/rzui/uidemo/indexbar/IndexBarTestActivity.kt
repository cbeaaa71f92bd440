/*
 * Demo screen for the index side bar. It inflates its layout and lets the back button close the
 * activity. It then hands the side bar a fixed list of labels, attaches a tips view from the same
 * layout, and registers a touch listener.
 */
package com.garneno.rzui.uidemo.indexbar

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.indexbar.QuickSideBarView
import com.garneno.rzui.indexbar.listener.OnQuickSideBarTouchListener
import com.garneno.rzui.indexbar.tipsview.QuickSideBarTipsView

/**
 * @Desc 索引测试
 */
@Route(path = "/rzui/indexbar/IndexBarTestActivity")
class IndexBarTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_indexbar)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        val quickSideBarView = findViewById<QuickSideBarView>(R.id.quickSideBarView)
        quickSideBarView.setLetters(
            arrayListOf(
                "#", "A", "B", "C", "D", "F", "G",
                "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S"
            )
        )

        // The tips view is looked up in this activity's own layout, so both views must be present
        // in activity_ui_indexbar.
        quickSideBarView.setTipsView(findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView))
        // Both callbacks are left empty, so the activity itself reacts neither to touch state nor
        // to letter changes.
        quickSideBarView.setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener{

            override fun onLetterTouching(touching: Boolean) {

            }

            override fun onLetterChanged(letter: String?, position: Int, y: Float) {

            }

        })
    }
}
