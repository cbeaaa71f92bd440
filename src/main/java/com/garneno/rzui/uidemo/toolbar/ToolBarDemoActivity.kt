/*
 * Demo screen that inflates one layout holding eight MdtToolBar views and attaches click handlers
 * to the child views each toolbar exposes. Every back view finishes the activity, and the
 * right-hand text views show short toasts. toolbar2 gets no handlers. Each lookup runs inside run,
 * so members are read straight off the found toolbar.
 */
package com.garneno.rzui.uidemo.toolbar

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar

/**
 * <pre>
 *     desc   : ToolBar使用
 * </pre>
 */
@Route(path = "/rzui/toolbar/ToolBarDemoActivity")
class ToolBarDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the lookups below, because findViewById searches only the
        // hierarchy inflated here.
        setContentView(R.layout.activity_tool_bar_demo)

        findViewById<MdtToolBar>(R.id.toolbar1).run {
            // The safe call means that if this toolbar leaves mBackView null, no listener is set
            // and nothing fails.
            mBackView?.setOnClickListener {
                finish()
            }
        }

        // The block is empty, so this toolbar keeps whatever its layout configures and gets no
        // listeners.
        findViewById<MdtToolBar>(R.id.toolbar2).run {
        }

        findViewById<MdtToolBar>(R.id.toolbar3).run {
            mBackView?.setOnClickListener {
                finish()
            }
            mFirstRightTextView?.setOnClickListener {
                ToastUtils.showShort("点击了搜索图标")
            }
        }

        findViewById<MdtToolBar>(R.id.toolbar4).run {
            mBackView?.setOnClickListener {
                finish()
            }
            mFirstRightTextView?.setOnClickListener {
                ToastUtils.showShort("点击了更多")
            }
            mSecondRightTextView?.setOnClickListener {
                ToastUtils.showShort("点击了搜索图标")
            }
        }

        findViewById<MdtToolBar>(R.id.toolbar5).run {
            mBackView?.setOnClickListener {
                finish()
            }
            mFirstRightTextView?.setOnClickListener {
                // The cast assumes the clicked view is a TextView. The toast echoes its current
                // text, so relabelling it in the layout changes the message without code changes.
                ToastUtils.showShort("点击了${(it as TextView).text}")
            }
        }

        findViewById<MdtToolBar>(R.id.toolbar6).run {
            mBackView?.setOnClickListener {
                finish()
            }
            mFirstRightTextView?.setOnClickListener {
                ToastUtils.showShort("点击了${(it as TextView).text}")
            }
            mSecondRightTextView?.setOnClickListener {
                ToastUtils.showShort("点击了${(it as TextView).text}")
            }
        }

        findViewById<MdtToolBar>(R.id.toolbar7).run {
            mBackView?.setOnClickListener {
                finish()
            }
            mCloseView?.setOnClickListener {
                // finish only schedules the close, so the toast on the next line still appears.
                finish()
                ToastUtils.showShort("点击了关闭")
            }
        }

        // Only back handling is wired for this last toolbar.
        findViewById<MdtToolBar>(R.id.toolbar8).run {
            mBackView?.setOnClickListener {
                finish()
            }
        }
    }
}
