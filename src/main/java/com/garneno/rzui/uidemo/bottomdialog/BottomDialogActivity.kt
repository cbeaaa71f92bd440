package com.garneno.rzui.uidemo.bottomdialog

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.bottomdialog.showBottomPopup

@Route(path = "/rzui/bottomdialog/BottomDialogActivity")
class BottomDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_dialog)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        // The first entry shows both actions, the second hides the negative one.
        findViewById<TextView>(R.id.tv_dialog_base1).setOnClickListener {
            showBottomPopup(
                this,
                title = "这是标题",
                negativeText = "次要操作",
                positiveText = "主要操作",
                content = "自定义内容"
            )
        }
        findViewById<TextView>(R.id.tv_dialog_base2).setOnClickListener {
            showBottomPopup(
                this,
                title = "这是标题",
                positiveText = "主要操作",
                content = "自定义内容",
                hideNegative = true
            )
        }
    }
}
