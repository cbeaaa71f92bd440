/*
 * Exercises the divided drop-down menu demo. The tabs are the menu's TextView children, and each
 * tab toggles a shared panel frame that holds that tab's ListView. Picking a row closes the panel,
 * retitles the tab and toasts the tab position, key and value; reopening the tab shows that the
 * pick is remembered.
 */
package com.garneno.rzui

import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.garneno.rzui.filter.DividedDropDownMenu
import com.garneno.rzui.uidemo.dropdownmenu.DropDownMenuTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DropDownMenuTest {
    @Test
    fun pickingARowClosesTheMenuRetitlesItsTabAndToasts() {
        val screen = Screens.open("DropdownPopup") as DropDownMenuTestActivity
        val menu = screen.findViewById<DividedDropDownMenu>(R.id.dropDownMenu)
        val panels = screen.findViewById<FrameLayout>(R.id.filters_list)
        // Only TextView children count as tabs, and any other children of the menu are skipped.
        val tabs = (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<TextView>()
        // The tab titles start as the activity's titleList5, in the same order.
        assertEquals(screen.titleList5.toList(), tabs.map { it.text.toString() })
        assertEquals(View.GONE, panels.visibility)

        // The third tab opens its list with the first row checked; a second tap closes it.
        tabs[2].performClick()
        assertEquals(View.VISIBLE, panels.visibility)
        val list = panels.getChildAt(0) as ListView
        // Row texts are taken from the adapter's getView with no recycled view, so they are read
        // without laying out the ListView.
        assertEquals(listOf("选项3选项3选项3", "测试8", "测试9"), (0 until list.count).map { (list.adapter.getView(it, null, list) as TextView).text.toString() })
        assertEquals(0, list.checkedItemPosition)
        tabs[2].performClick()
        assertEquals(View.GONE, panels.visibility)

        tabs[2].performClick()
        val rows = panels.getChildAt(0) as ListView
        // performItemClick picks row 1 with id 1, which carries key 8 and value 测试8.
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 1)
        assertEquals(View.GONE, panels.visibility)
        assertFalse(tabs[2].isSelected)
        assertEquals("测试8", tabs[2].text.toString())
        assertEquals("TabPosition:2   key:8    value:测试8", ShadowToast.getTextOfLatestToast())

        // Opened again, the list keeps the picked row checked; the other tabs keep their titles.
        tabs[2].performClick()
        // The picked row 1 stays checked when the panel is opened again.
        assertEquals(1, (panels.getChildAt(0) as ListView).checkedItemPosition)
        assertEquals("选项4", tabs[3].text.toString())
    }
}
