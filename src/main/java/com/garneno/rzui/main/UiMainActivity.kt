/*
 * Shows a two-level list of UI demo entries in which group rows expand and collapse, and entry
 * rows open a page chosen by an ARouter path. The adapter is built lazily from UiMainData with a
 * footer, then attached to the RecyclerView in onCreate. A single click listener branches on view
 * type, using the same type ids 0 and 1 that UiMainAdapter registers.
 */
package com.garneno.rzui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garneno.rzui.R

@Route(path = "/rzui/main/UiDemoActivity")
class UiMainActivity : AppCompatActivity() {
    /**
     * The lazy block runs once, on first use in onCreate, so the footer is inflated and attached
     * only one time and the activity context is ready by then.
     */
    val mAdapter: UiMainAdapter by lazy {
        val adapter =
            UiMainAdapter(
                UiMainData().getUiMainData()
            )
        val footerView = View.inflate(this@UiMainActivity, R.layout.item_main_footer, null)
        adapter.setFooterView(footerView)
        adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_main)
        // The status_bar view is handed to ImmersionBar so the status bar area is laid out by that
        // view, with dark status bar text.
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.status_bar))
            .statusBarDarkFont(true, 0.2f)
            .init()
        val backImageButton = findViewById<ImageButton>(R.id.ib_back)
        backImageButton.setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.list)
        recyclerView.apply {
            adapter = mAdapter
            //解决点击动画闪烁的问题
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Types other than 0 and 1 fall through the when and do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    val uiLevel0Item = adapter.getItem(position) as UiLevel0Item
                    // The row's look follows the toggle: expanded groups use the top-only rounded
                    // background so the children below continue the card, and collapsed groups go
                    // back to fully rounded corners.
                    if (uiLevel0Item.isExpanded) {
                        //收起图标，修改为向下的箭头
                        mAdapter.collapse(position)
                        view.setBackgroundResource(R.drawable.bg_corners_3_white)

                        view.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ic_arrow_gray_down)
                    } else {
                        //展开图标，修改为向上的箭头
                        mAdapter.expand(position)
                        view.setBackgroundResource(R.drawable.bg_corners_3_white_top)
                        view.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ic_arrow_gray_up)
                    }
                }
                1 -> {
                    val uiLevel1Item = adapter.getItem(position) as UiLevel1Item
                    // TextUtils.isEmpty is true for both null and "", so either case shows the
                    // toast instead of navigating.
                    if (TextUtils.isEmpty(uiLevel1Item.router)) {
                        Toast.makeText(this, "请先配置路由!", Toast.LENGTH_SHORT).show()
                    } else {
                        // The whole item is passed as a Serializable extra under the key "mData"
                        // to the page at its router path.
                        ARouter.getInstance()
                            .build(uiLevel1Item.router)
                            .withSerializable("mData", uiLevel1Item)
                            .navigation()
                    }
                }
            }
        }
    }
}
