/*
 * Robolectric tests for the catalogue flow. They cover the expandable group list on the main
 * screen and the routing of each row to its screen, with the row passed as the Serializable extra
 * mData. They also cover the preview screen that lists a row's styles and runs one, and the older
 * demo menu. Screens started by taps or ARouter are read back from the application shadow's queue
 * of started activities. Intents go through a Parcel before they are checked or launched, so data
 * that only survives in memory would not pass.
 */
package com.garneno.rzui

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garneno.rzui.main.PreviewMainActivity
import com.garneno.rzui.main.UiLevel0Item
import com.garneno.rzui.main.UiLevel1Item
import com.garneno.rzui.uidemo.UiDemoActivity
import com.garneno.rzui.uidemo.bottomdialog.BottomDialogActivity
import com.garneno.rzui.uidemo.dropdownmenu.DropDownMenuTestActivity
import com.garneno.rzui.uidemo.picker.DatePickerActivity
import com.garneno.rzui.uidemo.tab.TabDemoActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * This is a getter, so each use reads the shadow of the current application.
     * nextStartedActivity removes the intent it returns, so each tap below reads back only the
     * screen it started.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The intent as another process would receive it: written to a Parcel and read back. */
    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // The parcel is rewound after writing so that createFromParcel reads from the first
        // written byte.
        parcel.setDataPosition(0)
        // The extras class loader is set so that getSerializableExtra can resolve app classes such
        // as UiLevel1Item when the extras are unparcelled.
        return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(javaClass.classLoader) }
    }

    /**
     * createdFromResId tells which drawable resource the image was inflated from, so arrow and
     * background states are compared by resource id.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun groupsExpandAndCollapseAndRowsRouteWithTheirItem() {
        val main = Screens.catalogue()
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(listOf("基础 Basis", "反馈 Feedback", "导航 Navigation", "数据录入 DataEntry", "数据展示 DataPresentation"),
            Screens.texts(list).take(5))
        // While collapsed, the adapter holds only the five group items.
        assertEquals(5, main.mAdapter.data.size)

        // Tapping group 0 inserts its rows right after it, so its rows sit at positions 1 to 4.
        Screens.tapItem(list, 0)
        val group = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Icon", "图标", "Button", "按钮"), Screens.texts(list).subList(1, 5))
        assertEquals(R.drawable.ic_arrow_gray_up, resId(group.findViewById(R.id.iv_arrow)))
        assertEquals(R.drawable.bg_corners_3_white_top, shadowOf(group.background).createdFromResId)
        // showLine: the last row of a group has no divider
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.v_line).visibility)
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.v_line).visibility)
        // A second tap on the same group removes its rows again, back to five items, and flips
        // both the arrow and the background.
        Screens.tapItem(list, 0)
        assertEquals(5, main.mAdapter.data.size)
        assertEquals(R.drawable.ic_arrow_gray_down, resId(group.findViewById(R.id.iv_arrow)))
        assertEquals(R.drawable.bg_corners_3_white, shadowOf(group.background).createdFromResId)

        // Every group open (last first keeps the group positions); every row taps through to its screen.
        for (g in 4 downTo 0) Screens.tapItem(list, g)
        val rows = main.mAdapter.data.toList()
        // Expanded, the data is every group plus each group's rows, so its size is five plus the
        // sum of the groups' child counts.
        assertEquals(main.mAdapter.data.filterIsInstance<UiLevel0Item>().sumOf { it.uiLevel1Item.size } + 5, rows.size)
        rows.forEachIndexed { position, item ->
            if (item !is UiLevel1Item) return@forEachIndexed
            // Toasts are reset before each tap, so the latest toast text belongs to this row and
            // not to an earlier one.
            ShadowToast.reset()
            Screens.tapItem(list, position)
            val intent = started.nextStartedActivity
            if (item.router.isNullOrEmpty()) {
                // A row without a router must start nothing, so the popped intent is null;
                // moduleName is the assertion message that names the failing row.
                assertNull(item.moduleName, intent)
                assertEquals("请先配置路由!", ShadowToast.getTextOfLatestToast())
            } else {
                assertNotNull(item.router, intent?.component)
                // mData must survive the trip through a Parcel, style blocks included
                val sent = parcelled(intent!!).getSerializableExtra("mData") as UiLevel1Item
                assertEquals(item.moduleName, sent.moduleName)
                // Comparing style counts per preview block shows that the nested lists were
                // serialized, not only the top-level fields.
                assertEquals(item.preview?.map { p -> p.styles.size }, sent.preview?.map { p -> p.styles.size })
            }
        }
        // Exactly two rows, Empty and Scroll, are expected to lack a router.
        assertEquals(listOf("Empty", "Scroll"), rows.filter { it is UiLevel1Item && it.router.isNullOrEmpty() }
            .map { (it as UiLevel1Item).moduleName })
    }

    @Test
    fun previewScreenListsTheRowsStylesAndRunsTheTappedOne() {
        val main = Screens.catalogue()
        Screens.tapRow(main, Screens.row(main, "BasicsPopup")!!)
        // The preview is launched with the parcelled copy, so it reads mData from a deserialized
        // UiLevel1Item, as it would across processes.
        val intent = parcelled(started.nextStartedActivity)
        // setup drives the activity through create, start and resume with that intent.
        val preview = Robolectric.buildActivity(PreviewMainActivity::class.java, intent).setup().get()
        assertEquals("基础弹窗", preview.mTitle.text.toString())
        val content = preview.findViewById<LinearLayout>(R.id.ll_preview)
        // Section headings and their style buttons come out interleaved in layout order; four
        // sections give fourteen texts.
        assertEquals(listOf("基础样式", "样式一", "样式二", "带标题样式", "样式一", "样式二", "样式三", "样式四",
            "带图片样式", "样式一", "样式二", "滚动样式", "样式一", "样式二"), Screens.texts(content))

        // 基础样式 / 样式二: an inline block, run after the Parcel trip
        val styles = content.getChildAt(1) as LinearLayout
        styles.getChildAt(2).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The style shown has no title and no secondary text, so only the content and the two
        // button texts are found.
        assertEquals(listOf("确定删除此商品吗？", "取消", "主要操作"), Screens.texts(dialog.window!!.decorView))

        preview.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun oldDemoMenuOpensItsFourScreens() {
        // The activity is built directly instead of being routed. Each menu entry is then tapped
        // in turn and must start exactly the activity class it is mapped to.
        val demo = Robolectric.buildActivity(UiDemoActivity::class.java).setup().get()
        val entries = mapOf(R.id.tv_drop_down_menu to DropDownMenuTestActivity::class, R.id.tv_dialog_bottom to BottomDialogActivity::class,
            R.id.tv_date_picker to DatePickerActivity::class, R.id.tv_tab to TabDemoActivity::class)
        assertEquals(listOf("UI Demo", "下拉菜单", "底部弹窗", "日期选择", "选项卡"), Screens.texts(demo.window.decorView))
        for ((id, screen) in entries) {
            demo.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, started.nextStartedActivity.component!!.className)
        }
        demo.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(demo.isFinishing)
    }

    @Test
    fun basicDialogScreenShowsTheBasicPopup() {
        // Opened by route constant through ARouter; the resulting activity is taken from the
        // started-activity queue through Screens.next.
        ARouter.getInstance().build(UiRouters.UI_BASIC_DIALOG).navigation()
        val screen: Activity = Screens.next()!!
        screen.findViewById<TextView>(R.id.tv_dialog_base1).performClick()
        Screens.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("这是标题", "确定要删除此商品吗？", "这里是副文字内容，副文字内容可以换行展示", "取消", "主要操作"),
            Screens.texts(dialog.window!!.decorView))
        // The negative button dismisses the basic popup.
        dialog.findViewById<View>(R.id.tv_negative).performClick()
        Screens.idle()
        assertFalse(dialog.isShowing)
    }
}
