package com.garneno.rzui.uidemo.basicdialog

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.basic.showBasicPopup

@Route(path = "/rzui/basic/BasicDialogActivity")
class BasicDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_dialog)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        // Each entry opens the basic popup in one of its shapes: title with two buttons, top
        // image, long scrolling content.
        findViewById<TextView>(R.id.tv_dialog_base1).setOnClickListener {
            showBasicPopup(
                this,
                title = "这是标题",
                primaryContent = "确定要删除此商品吗？",
                secondaryContent = "这里是副文字内容，副文字内容可以换行展示",
                negativeText = "取消",
                positiveText = "主要操作"
            )
        }
        findViewById<TextView>(R.id.tv_dialog_base2).setOnClickListener {
            showBasicPopup(
                this,
                imgResource = R.drawable.top_image,
                primaryContent = "确定要删除此商品吗？",
                negativeText = "取消",
                positiveText = "主要操作"
            )
        }
        findViewById<TextView>(R.id.tv_dialog_base3).setOnClickListener {
            showBasicPopup(
                this,
                title = "这是标题",
                longContent = "这里是内容，这里展示最大宽度内容显示不下支持滑动。".repeat(12),
                positiveText = "主要操作"
            )
        }
    }
}
