/*
 * Demo screen for the notice bar. It sets the toolbar title and back action, then gives each of
 * two notice bars a click handler on its right icon. The first handler hides its bar and shows a
 * toast. The second only shows a toast, so that bar stays on screen.
 */
package com.garneno.rzui.uidemo.noticebar

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar
import com.garneno.rzui.noticebar.MdtNoticeBar
import androidx.appcompat.app.AppCompatActivity

@Route(path = "/rzui/noticebar/NoticeBarActivity")
class NoticeBarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice_bar)
        val mToolBar = findViewById<MdtToolBar>(R.id.tool_bar)
        mToolBar.setTitle("NoticeBar")
        mToolBar.setOnBackClickListener { finish() }
        val mNoticeBar1 = findViewById<MdtNoticeBar>(R.id.notice_bar1)
        // mRightIconView is nullable, so if it is null no listener is attached and the icon does
        // nothing.
        mNoticeBar1.mRightIconView?.setOnClickListener {
            // GONE also frees the bar's layout space, and nothing in this activity makes it
            // visible again.
            mNoticeBar1.visibility = View.GONE
            ToastUtils.showShort("点击右侧图标")
        }

        val mNoticeBar2 = findViewById<MdtNoticeBar>(R.id.notice_bar2)
        mNoticeBar2.mRightIconView?.setOnClickListener {
            ToastUtils.showShort("点击右侧图标")
        }
    }
}
