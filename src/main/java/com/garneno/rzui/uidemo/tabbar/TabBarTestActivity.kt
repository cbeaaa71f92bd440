/*
 * Fills four TabLayouts from one layout with icon-only tabs, two, three, four and three of them in
 * turn. Each tab gets its own inflated tab_item view, and the iv_tab image in it is picked by the
 * tab's index. In every bar the first tab shows the dashboard drawable and the last shows the mine
 * drawable. The four loops are independent and differ only in how many tabs they add and which
 * icons go in the middle.
 */
package com.garneno.rzui.uidemo.tabbar

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.garneno.rzui.R

@Route(path = "/rzui/tabbar/TabBarTestActivity")
class TabBarTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_bar)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        val tab1 = findViewById<TabLayout>(R.id.tl_1)
        val tab2 = findViewById<TabLayout>(R.id.tl_2)
        val tab3 = findViewById<TabLayout>(R.id.tl_3)
        val tab4 = findViewById<TabLayout>(R.id.tl_4)
        // tl_1 gets two tabs: index 0 shows dashboard and index 1 shows mine.
        for (index in 0..1) {
            val tab1Item = tab1.newTab()
            // A fresh view is inflated for each tab because a view can have only one parent;
            // inflating with a null parent attaches it to nothing yet.
            val iwTab = View.inflate(this, R.layout.tab_item,null)
            val ivTab = iwTab.findViewById<ImageView>(R.id.iv_tab)
            // The when has no else, but the loop range only yields indexes that have a branch, so
            // every tab gets an image.
            when (index) {
                0 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_dashboard_drawable)
                }
                1 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_mine_drawable)
                }
            }
            // addTab appends at the end, so tab order follows index, and the first tab added to an
            // empty TabLayout becomes the selected one.
            tab1Item.setCustomView(iwTab)
            tab1.addTab(tab1Item)
        }
        // tl_2 gets three tabs: dashboard, ycyl, then mine.
        for (index in 0..2) {
            val tab2Item = tab2.newTab()
            val iwTab = View.inflate(this, R.layout.tab_item,null)
            val ivTab = iwTab.findViewById<ImageView>(R.id.iv_tab)
            when (index) {
                0 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_dashboard_drawable)
                }
                1 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_ycyl_drawable)
                }
                2 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_mine_drawable)
                }
            }
            tab2Item.setCustomView(iwTab)
            tab2.addTab(tab2Item)
        }
        // tl_3 gets four tabs, with sjfx at index 2 between ycyl and mine.
        for (index in 0..3) {
            val tab3Item = tab3.newTab()
            val iwTab = View.inflate(this, R.layout.tab_item,null)
            val ivTab = iwTab.findViewById<ImageView>(R.id.iv_tab)
            when (index) {
                0 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_dashboard_drawable)
                }
                1 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_ycyl_drawable)
                }
                2 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_sjfx_drawable)
                }
                3 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_mine_drawable)
                }
            }
            tab3Item.setCustomView(iwTab)
            tab3.addTab(tab3Item)
        }
        // tl_4 has the same count as tl_2, but index 1 uses the finance drawable instead of ycyl.
        for (index in 0..2) {
            val tab4Item = tab4.newTab()
            val iwTab = View.inflate(this, R.layout.tab_item,null)
            val ivTab = iwTab.findViewById<ImageView>(R.id.iv_tab)
            when (index) {
                0 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_dashboard_drawable)
                }
                1 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_finance_drawable)
                }
                2 -> {
                    ivTab.setImageResource(R.drawable.tab_ui_mine_drawable)
                }
            }
            tab4Item.setCustomView(iwTab)
            tab4.addTab(tab4Item)
        }
    }
}
