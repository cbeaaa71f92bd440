/*
 * Opens catalogue screens through Screens and checks what they show and how their controls react.
 * The checks cover titles and texts, toolbar parts built from XML attributes, tab bars and their
 * pages, swipe-delete rows and a vector tint. Most tests take the real path: Screens.open taps the
 * catalogue row and starts the resulting activity. The test then clicks views and idles the main
 * looper before reading state, because clicks post work. The private views helper walks the tree
 * without the shown filter of Screens.texts, and tint reads drawable fields by reflection.
 */
package com.garneno.rzui

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garneno.rzui.navigationbar.MdtToolBar
import com.garneno.rzui.svg.SvgActivity
import com.garneno.rzui.uidemo.swipe.SwipeActivity
import com.garneno.rzui.uidemo.tab.TabDemoActivity
import com.garneno.rzui.uidemo.tabbar.TabBarTestActivity
import com.garneno.rzui.uidemo.toolbar.ToolBarDemoActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Idles after the click so that work the click posts, such as finishing or a toast, has run
     * before the assertions.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); Screens.idle() }

    @Test
    fun plainScreensShowTheirContentAndGoBack() {
        // Each pair is a catalogue module name and the title expected as the screen's first
        // visible text.
        for ((row, title) in listOf("Overlay" to "遮罩层", "Switch" to "滑动开关", "Swipe" to "轮播图", "Button" to "按钮")) {
            val screen = Screens.open(row)
            assertEquals(title, Screens.texts(screen.window.decorView).first())
            if (row == "Button") {
                // one button with a line, then two buttons with a shadow
                assertEquals(listOf(title, "主要按钮", "次要按钮", "主要按钮"), Screens.texts(screen.window.decorView))
                // Collects the visibility of every view with that id in tree order, hidden ones
                // included, giving one entry per button.
                val visibility = { id: Int -> views(screen.window.decorView) { it.id == id }.map { it.visibility } }
                // The first button shows its line and the second does not; for the shadow and
                // split views it is the reverse.
                assertEquals(listOf(View.VISIBLE, View.GONE), visibility(R.id.vLine))
                assertEquals(listOf(View.GONE, View.VISIBLE), visibility(R.id.vShadow))
                assertEquals(listOf(View.GONE, View.VISIBLE), visibility(R.id.vSplit))
            }
            screen.click(R.id.ib_back)
            // The row name is the failure message, so it names the screen whose back button did
            // not finish it.
            assertTrue(row, screen.isFinishing)
        }
    }

    /** The views under [view] (shown or not) that match. */
    private fun views(view: View, match: (View) -> Boolean): List<View> = listOf(view).filter(match) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), match) } else emptyList()

    @Test
    fun swipeCellRightViewRemovesItsOwnRow() {
        val screen = Screens.open("SwipeCell") as SwipeActivity
        val list = screen.findViewById<RecyclerView>(R.id.rl)
        // Reads the content text of the row bound at an adapter position; that holder must already
        // be laid out.
        val text = { p: Int -> list.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<TextView>(R.id.tv_content).text.toString() }
        assertEquals(50, list.adapter!!.itemCount)
        // The first visible texts are the toolbar title, row 0's content and its delete label.
        assertEquals(listOf("SwipeCell", "item 0", "删除"), Screens.texts(screen.window.decorView).take(3))
        // The view is captured before the deletion at position 1 shifts the rows.
        val item2 = list.findViewHolderForAdapterPosition(2)!!.itemView
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.right).performClick()
        Screens.idle()
        // the row bound at 2 now sits at 1: its delete still removes itself
        item2.findViewById<View>(R.id.right).performClick()
        Screens.idle()
        // Two of fifty rows are gone, item 1 and item 2, so positions 0 and 1 now hold item 0 and
        // item 3.
        assertEquals(48, list.adapter!!.itemCount)
        assertEquals(listOf("item 0", "item 3"), listOf(text(0), text(1)))
        // A second tap while its row is being removed removes nothing more.
        val right = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.right)
        right.performClick()
        right.performClick()
        Screens.idle()
        // The double tap removed one row, 48 to 47, and item 3 moved to the top.
        assertEquals(listOf(47, "item 3"), listOf(list.adapter!!.itemCount, text(0)))
        // Back is tapped through the toolbar's own back view field.
        screen.findViewById<MdtToolBar>(R.id.tool_bar).mBackView!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun navBarScreenBuildsEightToolbarsFromXmlAndHandlesClicks() {
        val screen = Screens.open("NavBar") as ToolBarDemoActivity
        val bars = listOf(R.id.toolbar1, R.id.toolbar2, R.id.toolbar3, R.id.toolbar4, R.id.toolbar5, R.id.toolbar6,
            R.id.toolbar7, R.id.toolbar8).map { screen.findViewById<MdtToolBar>(it) }
        // Titles are read with geTitle, in the XML order of the eight toolbars.
        assertEquals(listOf("导航栏", "隐藏返回按钮", "右侧图标", "右侧文字和图标", "右侧文字", "右侧两个文字", "关闭按钮", "自定义颜色"),
            bars.map { it.geTitle() })
        assertEquals(View.GONE, bars[1].mBackView!!.visibility)
        assertEquals(View.VISIBLE, bars[0].mBackView!!.visibility)
        // The first bar keeps its right text INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, bars[0].mFirstRightTextView!!.visibility)
        // An icon shows as the start compound drawable of the right text view.
        assertNotNull(bars[2].mFirstRightTextView!!.compoundDrawablesRelative[0])
        assertEquals(View.VISIBLE, bars[2].mFirstRightTextView!!.visibility)
        assertNotNull(bars[3].mSecondRightTextView!!.compoundDrawablesRelative[0])
        // On the two-text bar, the second and the first right texts have different colours.
        assertEquals(Color.parseColor("#666666"), bars[5].mSecondRightTextView!!.currentTextColor)
        assertEquals(Color.parseColor("#1E9FFF"), bars[5].mFirstRightTextView!!.currentTextColor)
        assertEquals(View.VISIBLE, bars[6].mCloseView!!.visibility)
        assertEquals(View.GONE, bars[0].mCloseView!!.visibility)
        // The custom-colour bar's background is a plain ColorDrawable.
        assertEquals(Color.parseColor("#1E9FFF"), (bars[7].background as ColorDrawable).color)
        assertEquals(Color.WHITE, bars[7].mTitleView!!.currentTextColor)

        // The right-side clicks only toast and the screen stays open; the close view toasts and
        // finishes it.
        bars[3].mFirstRightTextView!!.performClick()
        assertEquals("点击了更多", Screens.toastText())
        bars[5].mSecondRightTextView!!.performClick()
        assertEquals("点击了编辑", Screens.toastText())
        assertFalse(screen.isFinishing)
        bars[6].mCloseView!!.performClick()
        assertEquals("点击了关闭", Screens.toastText())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun toolBarTextWinsOverIcon() {
        // Sets both a text and an icon for the first right slot, to see which one wins.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.firstRightText, "保存")
            .addAttribute(R.attr.firstRightIcon, "@drawable/m_ic_search_blue").build()
        val bar = MdtToolBar(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("保存", bar.mFirstRightTextView!!.text.toString())
        // The text wins and no start drawable is set; the second right text, given nothing, stays
        // INVISIBLE.
        assertNull(bar.mFirstRightTextView!!.compoundDrawablesRelative[0])
        assertEquals(View.INVISIBLE, bar.mSecondRightTextView!!.visibility)
    }

    @Test
    fun tabBarsHoldIconTabsAndTheChosenOneIsSelected() {
        val screen = Screens.open("TabBar") as TabBarTestActivity
        val bars = listOf(R.id.tl_1, R.id.tl_2, R.id.tl_3, R.id.tl_4).map { screen.findViewById<TabLayout>(it) }
        // The four bars hold 2, 3, 4 and 3 tabs.
        assertEquals(listOf(2, 3, 4, 3), bars.map { it.tabCount })
        // Each tab's icon is the iv_tab ImageView in its custom view, giving one list per bar.
        val icons = bars.map { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.iv_tab) } }
        assertTrue(icons.flatten().all { it.drawable != null })
        bars[2].getTabAt(2)!!.select()
        Screens.idle()
        // Selecting tab 2 of the third bar marks only that tab's icon as selected.
        assertEquals(listOf(false, false, true, false), icons[2].map { it.isSelected })
        screen.click(R.id.ib_back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tabScreenShowsThePageOfTheChosenTab() {
        val screen = Screens.open("Tab") as TabDemoActivity
        val tabs = screen.findViewById<TabLayout>(R.id.tl_tab)
        val pager = screen.findViewById<ViewPager>(R.id.vp_tab)
        assertEquals(listOf("选项一", "选项二", "选项三", "选项四"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only resumed fragments are read, so the expected single list shows that exactly one page
        // is resumed.
        val shown = { screen.supportFragmentManager.fragments.filter { it.isResumed }.map { Screens.texts(it.view!!) } }
        assertEquals(listOf(listOf("选项一")), shown())
        tabs.getTabAt(2)!!.select()
        Screens.idle()
        // Selecting the tab moves the pager to the same index.
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(listOf("选项三")), shown())
    }

    /** The tint the platform VectorDrawable holds (VectorDrawableCompat hands setTint to it on API 24+). */
    private fun tint(d: Drawable): ColorStateList? {
        // Walks from the object's class up its superclasses to the first that declares the field,
        // opens the field and reads it on this object; firstNotNullOf throws if no class declares
        // it.
        fun Any.field(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }.apply { isAccessible = true }.get(this)
        val vector = if (d is VectorDrawableCompat) d.field("mDelegateDrawable")!! else d
        // The tint is the mTint of the vector's state; null means no tint was set.
        return vector.field("mVectorState")!!.field("mTint") as ColorStateList?
    }

    @Test
    fun iconScreenTintsTheVectorOnEachTap() {
        val screen = Screens.open("Icon") as SvgActivity
        val iv = screen.findViewById<ImageView>(R.id.iv)
        assertEquals("设置一个标题试试", screen.findViewById<MdtToolBar>(R.id.tool_bar).geTitle())
        // The drawable starts with no tint.
        assertNull(tint(iv.drawable))
        screen.click(R.id.button)
        // After the tap the image holds a VectorDrawableCompat, and that drawable carries a tint.
        assertTrue(iv.drawable is VectorDrawableCompat)
        assertNotNull(tint(iv.drawable))
        screen.findViewById<MdtToolBar>(R.id.tool_bar).mBackView!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
