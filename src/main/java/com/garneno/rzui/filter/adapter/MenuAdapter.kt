package com.garneno.rzui.filter.adapter

import android.view.View
import android.widget.FrameLayout

/**
 * Supplies a DividedDropDownMenu: how many tabs, their titles, and the panel each tab opens.
 */
interface MenuAdapter {
    fun getMenuCount(): Int

    fun getMenuTitle(position: Int): String

    /** Space left below the opened panel inside the container. */
    fun getBottomMargin(position: Int): Int

    /** The panel of tab [position]; null when the tab has none. */
    fun getView(position: Int, parentContainer: FrameLayout): View?
}
