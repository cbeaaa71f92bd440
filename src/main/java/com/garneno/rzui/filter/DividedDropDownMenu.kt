package com.garneno.rzui.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.garneno.rzui.filter.adapter.MenuAdapter
import com.garneno.rzui.utils.SizeUtils

/**
 * A row of tabs, one per menu of the adapter, with a divider between neighbours. Tapping a tab
 * opens its panel (from [MenuAdapter.getView]) in the container given by [setFrameLayoutContainer];
 * tapping the same tab again, the dimmed container around the panel, or [close] closes it.
 */
class DividedDropDownMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var container: FrameLayout? = null
    private var menuAdapter: MenuAdapter? = null
    private val tabs = ArrayList<TextView>()

    /** Index of the tab whose panel is open, -1 when closed. */
    private var openPosition = -1

    fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    fun setFrameLayoutContainer(frameLayout: FrameLayout) {
        container = frameLayout
        frameLayout.setBackgroundColor(0x66000000)
        frameLayout.visibility = View.GONE
        frameLayout.setOnClickListener { close() }
    }

    fun setMenuAdapter(adapter: MenuAdapter) {
        close()
        menuAdapter = adapter
        removeAllViews()
        tabs.clear()
        val tabColors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(0xFF1989FA.toInt(), 0xFF333333.toInt())
        )
        val dividerWidth = SizeUtils.dp2px(context, 1f)
        val dividerHeight = SizeUtils.dp2px(context, 16f)
        val paddingH = SizeUtils.dp2px(context, 8f)
        val paddingV = SizeUtils.dp2px(context, 12f)
        for (i in 0 until adapter.getMenuCount()) {
            if (i > 0) {
                val divider = View(context)
                divider.setBackgroundColor(0xFFE5E5E5.toInt())
                addView(divider, LayoutParams(dividerWidth, dividerHeight))
            }
            val tab = TextView(context)
            tab.text = adapter.getMenuTitle(i)
            tab.textSize = 14f
            tab.setTextColor(tabColors)
            tab.gravity = Gravity.CENTER
            tab.maxLines = 1
            tab.ellipsize = TextUtils.TruncateAt.END
            tab.setPadding(paddingH, paddingV, paddingH, paddingV)
            tab.setOnClickListener { if (openPosition == i) close() else open(i) }
            tabs.add(tab)
            addView(tab, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun open(position: Int) {
        val frameLayout = container ?: return
        val adapter = menuAdapter ?: return
        // The adapter may hand back the container's current child, so it is asked before clearing.
        val panel = adapter.getView(position, frameLayout) ?: return
        frameLayout.removeAllViews()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = adapter.getBottomMargin(position)
        frameLayout.addView(panel, params)
        frameLayout.visibility = View.VISIBLE
        for (i in tabs.indices) {
            tabs[i].isSelected = i == position
        }
        openPosition = position
    }

    /** Hides the open panel, if any. */
    fun close() {
        container?.visibility = View.GONE
        for (tab in tabs) {
            tab.isSelected = false
        }
        openPosition = -1
    }

    /**
     * Sets the title of tab [position] to [text]. The callers pass the same tab index again as
     * [indicatorPosition]; nothing more is done with it.
     */
    fun setPositionIndicatorText(position: Int, text: String?, indicatorPosition: Int) {
        tabs[position].text = text
    }
}
