/*
 * Robolectric tests for the library's widgets, each opened on its demo screen through
 * Screens.open. They cover the index bar's touch reporting, the search bar variants, radio buttons
 * and check box rows, badge drawing, notice bars and the popover list. Assertions go through what
 * a user would see: visibilities, drawables compared by constant state, toast texts and, for drawn
 * content, a Canvas that records every drawText call. The index-bar and badge tests share
 * drawnTexts, and the badge test also reads pixels from the bitmap it passes in.
 */
package com.garneno.rzui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garneno.rzui.checkcomponent.CheckData
import com.garneno.rzui.checkcomponent.CustCheckBox
import com.garneno.rzui.checkcomponent.CustRadioButton
import com.garneno.rzui.indexbar.QuickSideBarView
import com.garneno.rzui.indexbar.listener.OnQuickSideBarTouchListener
import com.garneno.rzui.noticebar.MdtNoticeBar
import com.garneno.rzui.searchbar.SearchBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    /**
     * The ImageView holds its own Drawable instance, so icons are matched by constant state, which
     * drawables inflated from the same resource share.
     */
    private fun ImageView.shows(res: Int) = drawable.constantState == context.getDrawable(res)!!.constantState

    @Test
    fun indexBarReportsTheTouchedLetterAndShowsItsTipWhileTouching() {
        val screen = Screens.open("IndexBar")
        val bar = screen.findViewById<QuickSideBarView>(R.id.quickSideBarView)
        val tips = screen.findViewById<View>(R.id.quickSideBarTipsView)
        val events = mutableListOf<String>()
        bar.setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
            override fun onLetterChanged(letter: String?, position: Int, y: Float) { events += "$letter $position $y" }
            override fun onLetterTouching(touching: Boolean) { events += "touching $touching" }
        })
        // Each call builds a new MotionEvent at x = 5 with the given y and dispatches it straight
        // to the bar.
        val touch = { action: Int, y: Float -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, y, 0)) }
        // Dividing the height by 17 gives one letter cell, so the bar is expected to hold 17
        // letters, with A in cell 1, C in cell 3 and S in cell 16.
        val cell = bar.height / 17f
        assertEquals(View.INVISIBLE, tips.visibility)
        // The DOWN at 3.2 cells and the MOVE at 3.8 cells both fall in cell 3, so only one letter
        // change, C at index 3, is reported; a move inside the same cell reports nothing.
        touch(MotionEvent.ACTION_DOWN, cell * 3.2f)
        assertEquals(View.VISIBLE, tips.visibility)
        touch(MotionEvent.ACTION_MOVE, cell * 3.8f)
        // A move 40 px below the bar is held to the last cell, index 16, instead of going out of
        // range.
        touch(MotionEvent.ACTION_MOVE, bar.height + 40f)
        touch(MotionEvent.ACTION_UP, bar.height + 40f)
        assertEquals(View.INVISIBLE, tips.visibility)
        // The reported y is the centre of the cell, cell * index + cell / 2; for index 3 that is
        // 3.5 cells.
        assertEquals(listOf("touching true", "C 3 ${cell * 3 + cell / 2}", "S 16 ${cell * 16 + cell / 2}", "touching false"), events)
        // The tip draws the letter last reported.
        touch(MotionEvent.ACTION_DOWN, cell * 1.5f)
        assertEquals(listOf("A"), drawnTexts(tips))
    }

    /**
     * The default bitmap is sized to the view, and callers can pass their own bitmap to read
     * pixels afterwards. The anonymous Canvas records each string passed to drawText, so texts
     * come out in drawing order.
     */
    private fun drawnTexts(view: View, bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) =
        mutableListOf<String>().also { texts ->
            view.draw(object : Canvas(bitmap) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                    texts += text
                    // The text is still drawn, so the bitmap matches a normal draw.
                    super.drawText(text, x, y, paint)
                }
            })
        }

    @Test
    fun searchBarsFollowTheirParamsClearTheirTextAndSb11Toasts() {
        val screen = Screens.open("SearchBar")
        val bar = { id: Int -> screen.findViewById<SearchBar>(id) }
        val shown = { id: Int, child: Int -> bar(id).findViewById<View>(child).visibility == View.VISIBLE }
        // Any text in the field shows the clear button; tapping it empties the field and hides the
        // button again.
        bar(R.id.sb_1).findViewById<EditText>(R.id.et_search).setText("rose ")
        assertTrue(shown(R.id.sb_1, R.id.ib_clear))
        bar(R.id.sb_1).findViewById<View>(R.id.ib_clear).performClick()
        assertEquals("", bar(R.id.sb_1).getText())
        assertFalse(shown(R.id.sb_1, R.id.ib_clear))

        // Style 0 has no search button, read-only bars no field, styles 1-3 their own button, scan only style 3.
        assertFalse(shown(R.id.sb_1, R.id.cl_search_btn))
        assertFalse(shown(R.id.sb_2, R.id.et_search))
        assertTrue(shown(R.id.sb_3, R.id.tv_search_style_1))
        assertTrue(shown(R.id.sb_7, R.id.tv_search_style_2))
        assertEquals("这里是要搜索的内容", bar(R.id.sb_7).findViewById<EditText>(R.id.et_search).hint)
        assertFalse(shown(R.id.sb_7, R.id.scan_divider))
        assertTrue(shown(R.id.sb_10, R.id.scan_divider))

        // sb_11's search, scan and back controls each toast their own message, which shows that
        // each has its own click listener.
        val sb11 = bar(R.id.sb_11)
        sb11.findViewById<View>(R.id.tv_search_style_3).performClick()
        assertEquals("点击搜索", Screens.toastText())
        sb11.findViewById<View>(R.id.iv_left).performClick()
        assertEquals("点击扫描", Screens.toastText())
        sb11.findViewById<View>(R.id.ib_back).performClick()
        assertEquals("点击回退", Screens.toastText())
    }

    @Test
    fun radioButtonsToggleOnlyWhenCheckableAndEnabled() {
        val screen = Screens.open("Radio")
        val radio = { id: Int -> screen.findViewById<CustRadioButton>(id) }
        val icon = { id: Int -> radio(id).findViewById<ImageView>(R.id.iv_status) }
        // crb_1 starts checked; a tap unchecks it and toasts the new state.
        assertTrue(radio(R.id.crb_1).isChecked && icon(R.id.crb_1).shows(R.drawable.m_ic_radio_selected_blue))
        radio(R.id.crb_1).performClick()
        assertEquals("未选中", Screens.toastText())
        // The negated or makes one assertion cover both the unchecked state and the unchecked
        // icon.
        assertFalse(radio(R.id.crb_1).isChecked || !icon(R.id.crb_1).shows(R.drawable.m_ic_uncheck))
        radio(R.id.crb_2).performClick()
        assertEquals("选中", Screens.toastText())
        assertTrue(icon(R.id.crb_2).shows(R.drawable.m_ic_radio_selected_blue))

        // The toast count is taken before tapping crb_3 and crb_4; it must not change, because
        // neither may toggle.
        val toasts = ShadowToast.shownToastCount()
        radio(R.id.crb_3).performClick()
        radio(R.id.crb_4).performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // The two disabled buttons show their own icons: unchecked-disabled for crb_3 and
        // selected-disabled for crb_4.
        assertTrue(icon(R.id.crb_3).shows(R.drawable.m_ic_uncheck_disable) && icon(R.id.crb_4).shows(R.drawable.m_ic_radio_selected_disabie))
        // Data set again as disabled: the earlier toggle no longer reacts.
        radio(R.id.crb_2).setData(CheckData("禁用", enable = false))
        radio(R.id.crb_2).performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // crb_2 was checked by the earlier tap and now shows the selected-disabled icon, so the
        // checked state is still shown after the new data.
        assertTrue(icon(R.id.crb_2).shows(R.drawable.m_ic_radio_selected_disabie))
    }

    @Test
    fun checkBoxRowsToggleOnlyWhenCheckableAndEnabled() {
        val screen = Screens.open("CheckBox")
        val box = screen.findViewById<CustCheckBox>(R.id.ccb)
        val rows = box.findViewById<RecyclerView>(R.id.rv_box)!!
        val icon = { row: Int -> rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.iv_status) }
        assertEquals(listOf("选中状态", "默认状态", "不可选状态", "不可编辑"), Screens.texts(rows))
        // Toasts read position:isChecked; row 1 goes from unchecked to checked, and row 0 from
        // checked to unchecked.
        Screens.tapItem(rows, 1)
        assertEquals("1:true", Screens.toastText())
        assertTrue(icon(1).shows(R.drawable.m_ic_check_blue))
        Screens.tapItem(rows, 0)
        assertEquals("0:false", Screens.toastText())
        assertTrue(icon(0).shows(R.drawable.m_ic_uncheck))

        val toasts = ShadowToast.shownToastCount()
        Screens.tapItem(rows, 2)
        Screens.tapItem(rows, 3)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // After the taps on rows 2 and 3, only row 1 is checked; rows 2 and 3 keep their states.
        assertEquals(listOf(false, true, false, false), box.adapter.data.map { it.isChecked })
        assertTrue(icon(2).shows(R.drawable.m_ic_uncheck_disable) && icon(3).shows(R.drawable.m_ic_check_disable))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun badgesDrawADotAndTheirNumbersAtTheTargetsTopEnd() {
        val screen = Screens.open("Badge")
        val targets = listOf(R.id.ivBadgeDoc, R.id.ivBadge1, R.id.ivBadge2, R.id.ivBadge3).map { screen.findViewById<View>(it) }
        val row = targets[0].parent as ViewGroup
        // All four targets share one parent row, so drawing that row once captures every badge.
        val bitmap = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888)
        // Only three texts are drawn, because the first target shows a dot without a number.
        assertEquals(listOf("3", "25", "250"), drawnTexts(row, bitmap))
        val dp = screen.resources.displayMetrics.density
        // Offsets are in dp from each target's left and top and are scaled by density; at density
        // 2, the point (15, 11) reads pixel (left + 30, top + 22).
        val red = { v: View, x: Float, y: Float -> bitmap.getPixel(v.left + (x * dp).toInt(), v.top + (y * dp).toInt()) == Color.RED }
        // The dot: 30dp from the end, 8dp down, radius 3dp; the numbers end 20dp from the end, at the top.
        assertTrue(red(targets[0], 15f, 11f))
        targets.drop(1).forEach { assertTrue(red(it, 20f, 3f)) }
        // No target's top-left corner is covered by a badge.
        targets.forEach { assertFalse(red(it, 1f, 1f)) }
        // The wider number takes a wider badge.
        assertTrue(red(targets[3], 5f, 10f))
        assertFalse(red(targets[1], 5f, 10f))
    }

    @Test
    fun noticeBarsShowTheirAttributesAndTheFirstClosesFromItsIcon() {
        val screen = Screens.open("NoticeBar")
        val (bar1, bar2) = listOf(R.id.notice_bar1, R.id.notice_bar2).map { screen.findViewById<MdtNoticeBar>(it) }
        assertEquals("这是一条通知栏消息，点击右侧图标关闭", bar1.mContentView!!.text.toString())
        // bar2's content colour comes from its attributes and is compared as a parsed colour int.
        assertEquals(Color.parseColor("#1E9FFF"), bar2.mContentView!!.currentTextColor)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(bar1.mLeftIconView!!.visibility, bar1.mRightIconView!!.visibility))
        // bar2's right icon only toasts and leaves the bar visible, while bar1's right icon hides
        // its bar.
        bar2.mRightIconView!!.performClick()
        assertEquals("点击右侧图标", Screens.toastText())
        assertEquals(View.VISIBLE, bar2.visibility)
        bar1.mRightIconView!!.performClick()
        assertEquals(View.GONE, bar1.visibility)
    }

    @Test
    fun popoverListsItsItemsAndAnItemTapToastsAndDismisses() {
        val screen = Screens.open("Popover")
        screen.findViewById<View>(R.id.button3).performClick()
        Screens.idle()
        // Robolectric keeps the most recently shown PopupWindow on the application shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_popup_window)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("测试数据11111118", Screens.texts(list).first())
        // Rows without an icon hide it.
        val icon = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_icon).visibility }
        // Row 0 shows its icon, and row 6, which has none, hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(icon(0), icon(6)))
        // Tapping row 1 toasts that row's text and dismisses the popup.
        Screens.tapItem(list, 1)
        assertEquals("测试数据7", Screens.toastText())
        assertFalse(popup.isShowing)
    }
}
