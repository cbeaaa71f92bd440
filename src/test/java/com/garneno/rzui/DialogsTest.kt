/*
 * Robolectric tests for the popup helpers as reached from preview screens: the basic popup, the
 * picture dialogs, the bottom popup and the toast. Most tests open a preview through Screens.open,
 * pick a section and style with tapStyle, and read the newest dialog. The MaterialDialog popups
 * are read through their custom view. The picture dialogs are DialogFragments found by tag, which
 * lets them be checked again after the activity is recreated. Callback checks call the show
 * functions directly, tap one button per pass and collect which callback ran.
 */
package com.garneno.rzui

import com.garneno.rzui.Screens.tapStyle
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.garneno.rzui.basic.showBasicPopup
import com.garneno.rzui.bottomdialog.showBottomPopup
import com.garneno.rzui.main.PreviewMainActivity
import com.garneno.rzui.picture.showBasicPictureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The latest dialog must be a MaterialDialog; the picture dialogs are looked up through their
     * fragment tag instead.
     */
    private fun dialogView(): View = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()

    /**
     * Screens.idle follows the click, so the next checks run after the work the click queued.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.idle()
    }

    @Test
    fun basicPopupStyleShowsItsTextsAndTheButtonsDismissAndCallBack() {
        // tapStyle returns the preview, so the same screen opens the later styles.
        val preview = (Screens.open("BasicsPopup") as PreviewMainActivity).tapStyle("带标题样式", "样式四")
        assertEquals(listOf("这是标题", "确定要删除此商品吗？", "这里是副文字内容，副文字内容可以换行展示", "取消", "主要操作"), Screens.texts(dialogView()))
        dialogView().click(R.id.tv_negative)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val calls = mutableListOf<String>()
        // One pass per button: each pass shows a new popup and taps a single button, so calls
        // records which callback each button ran, in order.
        for (button in listOf(R.id.tv_negative, R.id.tv_positive)) {
            showBasicPopup(preview, primaryContent = "内容", negativeText = "否", positiveText = "是",
                doNegative = { calls += "negative" }, doPositive = { calls += "positive" })
            // The dialog is kept before the click, so the assertion checks this dialog and not a
            // later one.
            val dialog = ShadowDialog.getLatestDialog()
            dialogView().click(button)
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("negative", "positive"), calls)
    }

    @Test
    fun basicPopupHidesWhatIsNotGivenAndUsesTheLongLayoutForLongContent() {
        // No negative text: the button and its divider go; no image, no title.
        val preview = (Screens.open("BasicsPopup") as PreviewMainActivity).tapStyle("基础样式", "样式一")
        // view is a var because it is read again from each new dialog that a later style opens.
        var view = dialogView()
        for (id in listOf(R.id.iv_top, R.id.tv_title, R.id.tv_secondary_content, R.id.tv_negative, R.id.v_divider)) {
            assertEquals(View.GONE, view.findViewById<View>(id).visibility)
        }
        assertEquals(listOf("确定删除此商品吗？", "主要操作"), Screens.texts(view))

        preview.tapStyle("带图片样式", "样式一")
        view = dialogView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_top).visibility)
        assertNotNull(view.findViewById<ImageView>(R.id.iv_top).drawable)
        assertEquals(listOf("确定要删除此商品吗？", "取消", "主要操作"), Screens.texts(view))

        preview.tapStyle("滚动样式", "样式一")
        view = dialogView()
        val long = view.findViewById<TextView>(R.id.tv_long_content)
        // Long content goes into its own TextView, which must be shown and hold more than 200
        // characters.
        assertTrue(long.isShown && long.text.startsWith("这里是内容，这里展示最大宽度内容显示不下支持滑动") && long.text.length > 200)
        assertEquals("这是标题", view.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun picturePopupsShowTheirImageAndClose() {
        // Rotated while showing: the dialog comes back with its image.
        (Screens.open("PicturePopup") as PreviewMainActivity).tapStyle("基础样式", "样式一")
        // recreate rebuilds the activity as on a configuration change; the fragment manager
        // restores the DialogFragment under its tag, so the dialog comes back showing.
        val preview = Screens.started.recreate().get() as PreviewMainActivity
        val picture = preview.supportFragmentManager.findFragmentByTag("picture") as DialogFragment
        assertTrue(picture.dialog!!.isShowing)
        assertNotNull(picture.dialog!!.findViewById<ImageView>(R.id.iv_picture).drawable)
        picture.dialog!!.findViewById<View>(R.id.iv_close).performClick()
        Screens.idle()
        // Closing removes the fragment from the manager, not only its dialog.
        assertEquals(null, preview.supportFragmentManager.findFragmentByTag("picture"))

        (Screens.open("BasicsPopup") as PreviewMainActivity).tapStyle("带图片样式", "样式二")
        val basic = Screens.started.recreate().get() as PreviewMainActivity
        var dialog: Dialog = (basic.supportFragmentManager.findFragmentByTag("BasicPictureDialog") as DialogFragment).dialog!!
        // This style has no negative text, so only the content and the positive button text are
        // found.
        assertEquals(listOf("确定要删除此商品吗？", "主要操作"), Screens.texts(dialog.window!!.decorView))
        assertTrue(dialog.findViewById<View>(R.id.iv_close).isShown)
        assertNotNull(dialog.findViewById<ImageView>(R.id.iv_top).drawable)

        // The close icon calls back only doNegative, the positive button only doPositive; both dismiss.
        val calls = mutableListOf<String>()
        for (button in listOf(R.id.iv_close, R.id.tv_positive)) {
            // The arguments are image, content, button text, the close-icon flag, and the negative
            // and positive callbacks; as the last call shows, false for the flag hides the close
            // icon.
            showBasicPictureDialog(basic, R.drawable.top_image, "内容", "好", true, { calls += "negative" }, { calls += "positive" })
            // Screens.idle runs before the lookup by tag, so the fragment added by the show call
            // can be found.
            Screens.idle()
            dialog = (basic.supportFragmentManager.findFragmentByTag("BasicPictureDialog") as DialogFragment).dialog!!
            dialog.findViewById<View>(button).performClick()
            Screens.idle()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("negative", "positive"), calls)
        showBasicPictureDialog(basic, R.drawable.top_image, "内容", "好", false)
        Screens.idle()
        dialog = (basic.supportFragmentManager.findFragmentByTag("BasicPictureDialog") as DialogFragment).dialog!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun bottomPopupShowsOneOrTwoActionsAndTheCloseIconDismisses() {
        // The first style has a single action; the second adds a secondary action and is closed
        // from its icon.
        val preview = (Screens.open("BottomPopup") as PreviewMainActivity).tapStyle("基础样式", "样式一")
        assertEquals(listOf("这是标题", "自定义内容", "主要操作"), Screens.texts(dialogView()))
        dialogView().click(R.id.tvDialogPositive)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        preview.tapStyle("基础样式", "样式二")
        assertEquals(listOf("这是标题", "自定义内容", "次要操作", "主要操作"), Screens.texts(dialogView()))
        dialogView().click(R.id.ivDialogClose)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Each action calls back its own callback and dismisses; the close icon calls neither.
        val calls = mutableListOf<String>()
        for (button in listOf(R.id.tvDialogNegative, R.id.tvDialogPositive, R.id.ivDialogClose)) {
            // showBottomPopup returns its MaterialDialog, so each pass reads that dialog directly.
            // Given only content, it fills in a default title and button texts.
            val dialog = showBottomPopup(preview, content = "内容", doPositive = { calls += "positive" }, doNegative = { calls += "negative" })
            Screens.idle()
            assertEquals(listOf("提示", "内容", "取消", "确定"), Screens.texts(dialog.getCustomView()))
            dialog.getCustomView().click(button)
            assertFalse(dialog.isShowing)
        }
        // The close-icon pass adds no call, so only two entries are expected.
        assertEquals(listOf("negative", "positive"), calls)
    }

    @Test
    fun bottomDialogScreenShowsBothStyles() {
        // The bottom dialog screen is opened by its route path, and Screens.next picks up the
        // activity it started.
        ARouter.getInstance().build("/rzui/bottomdialog/BottomDialogActivity").navigation()
        val screen = Screens.next()!!
        screen.findViewById<View>(R.id.tv_dialog_base1).performClick()
        assertEquals(listOf("这是标题", "自定义内容", "次要操作", "主要操作"), Screens.texts(dialogView()))
        // The first dialog is dismissed before the second button opens the other style.
        dialogView().click(R.id.tvDialogNegative)
        screen.findViewById<View>(R.id.tv_dialog_base2).performClick()
        assertEquals(listOf("这是标题", "自定义内容", "主要操作"), Screens.texts(dialogView()))
    }

    @Test
    fun toastShowsTheMessageWithOrWithoutItsIcon() {
        val preview = (Screens.open("Toast") as PreviewMainActivity).tapStyle("基础样式", "样式一")
        val plain = ShadowToast.getLatestToast()
        val single = plain.view!!.findViewById<TextView>(R.id.tv_single)
        assertEquals("提示信息", single.text.toString())
        assertEquals(View.VISIBLE, single.visibility)
        assertEquals(View.GONE, plain.view!!.findViewById<View>(R.id.tv_with_drawable).visibility)

        // The next toast replaces the shown one and puts its icon above the text.
        preview.tapStyle("成功/失败提示", "样式一")
        // Showing the second toast cancels the first one, and the toast shadow records the cancel.
        assertTrue(shadowOf(plain).isCancelled)
        val view = ShadowToast.getLatestToast().view!!
        val withIcon = view.findViewById<TextView>(R.id.tv_with_drawable)
        assertEquals("成功提示", withIcon.text.toString())
        assertEquals(View.VISIBLE, withIcon.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_single).visibility)
        // Index 1 of compoundDrawablesRelative is the top drawable, so the icon sits above the
        // text.
        assertNotNull(withIcon.compoundDrawablesRelative[1])
    }
}
