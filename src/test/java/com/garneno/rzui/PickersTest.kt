/*
 * Drives the date and option picker dialogs as a user would and checks what they hand back. Each
 * test opens a picker from a preview screen's style buttons, an ARouter route, or a direct
 * showDatePicker or showOptionDialog call. pick then finds the newest dialog, turns its visible
 * wheels, taps submit and returns the title. The result is read from the latest toast or from a
 * callback. pick must run after a dialog is shown and before the next one opens, because it always
 * works on ShadowDialog's latest dialog.
 */
package com.garneno.rzui

import com.garneno.rzui.Screens.tapStyle
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.garneno.rzui.main.PreviewMainActivity
import com.garneno.rzui.picker.DATEPICKER_MONTH
import com.garneno.rzui.picker.DATEPICKER_YEAR
import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showDatePicker
import com.garneno.rzui.picker.showOptionDialog
import com.garneno.rzui.uidemo.picker.DatePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /** The open picker's title; sets its shown wheels, one index each (-1 leaves a wheel), and taps 确定. */
    private fun pick(vararg items: Int): String {
        val dialog = ShadowDialog.getLatestDialog()
        val row = dialog.findViewById<ViewGroup>(com.bigkoo.pickerview.R.id.optionspicker)
        // Only visible wheels count, so the number of indices passed to pick must equal the number
        // of columns the picker shows.
        val wheels = (0 until row.childCount).map { row.getChildAt(it) as WheelView }.filter { it.visibility == View.VISIBLE }
        assertEquals(items.size, wheels.size)
        // Indices go to the wheels left to right; a negative index keeps the wheel where the
        // picker put it.
        items.forEachIndexed { i, item -> if (item >= 0) wheels[i].setCurrentItem(item) }
        val title = dialog.findViewById<TextView>(com.bigkoo.pickerview.R.id.tvTitle).text.toString()
        dialog.findViewById<View>(com.bigkoo.pickerview.R.id.btnSubmit).performClick()
        // Idling lets posted dismissal and callback work run before the dialog state and the toast
        // are checked.
        Screens.idle()
        assertFalse(dialog.isShowing)
        return title
    }

    /** The latest toast's text (utilcodex's ToastUtils puts it in its own view). */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun datePickerStylesToastThePickedYearMonthOrDate() {
        val preview = Screens.open("DatePicker") as PreviewMainActivity
        preview.tapStyle("基础样式", "样式一")
        // The test expects year index 100 to be 2000, so the year wheel starts a hundred years
        // earlier.
        assertEquals("选择年", pick(100))
        assertEquals("2000", toast())
        preview.tapStyle("基础样式", "样式二")
        assertEquals("选择年月", pick(100, 2))
        assertEquals("2000-03", toast())
        preview.tapStyle("基础样式", "样式三")
        // Month and day wheels count from zero: index 1 is February and index 28 the 29th, which
        // exists because 2000 is a leap year.
        assertEquals("选择年月日", pick(100, 1, 28))
        assertEquals("2000-02-29", toast())
    }

    @Test
    fun datePickerScreenToastsThePickedMonth() {
        // Goes through ARouter rather than the catalogue; Screens.next then starts the activity
        // the navigation asked for.
        ARouter.getInstance().build("/rzui/picker/DatePickerActivity").navigation()
        val screen = Screens.next()!!
        screen.findViewById<View>(R.id.tv_dialog_base2).performClick()
        // Year index 101 and month index 11 give December 2001.
        assertEquals("选择年月", pick(101, 11))
        assertEquals("2001-12", toast())
    }

    @Test
    fun datePickerFallsBackToDateModeAndParsesInItsOwnFormat() {
        // DatePickerActivity serves only as the host Activity for the dialogs shown directly
        // below.
        val activity: Activity = Robolectric.buildActivity(DatePickerActivity::class.java).setup().get()
        var picked: String? = null
        // An unknown type is full date mode; an empty title stays empty; inputs parse in the mode's format.
        showDatePicker(activity, minDate = "01/02/2001", maxDate = "07/06/2005", currDate = "05/04/2003", title = "",
            formatDateStr = "dd/MM/yyyy", type = 9) { _, s -> picked = s }
        // Three visible wheels show that type 9 opened the full date picker; all wheels are left
        // alone, so the callback gets currDate back in dd/MM/yyyy.
        assertEquals("", pick(-1, -1, -1))
        assertEquals("05/04/2003", picked)
        // With no formatDateStr, the year-month mode parses currDate and returns it in the same
        // form, on two visible wheels.
        showDatePicker(activity, currDate = "2003-04", type = DATEPICKER_MONTH) { _, s -> picked = s }
        pick(-1, -1)
        assertEquals("2003-04", picked)

        // A date that does not parse leaves today; a bad minDate leaves the later dates in force.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // A currDate that cannot be parsed leaves the year wheel on the current year, read from
        // Calendar just above.
        showDatePicker(activity, currDate = "abc", type = DATEPICKER_YEAR) { _, s -> picked = s }
        pick(-1)
        assertEquals(year, picked)
        // The unparsable minDate does not stop currDate 2003 from being selected under the 2050
        // maximum.
        showDatePicker(activity, minDate = "bad", maxDate = "2050", currDate = "2003", type = DATEPICKER_YEAR) { _, s -> picked = s }
        pick(-1)
        assertEquals("2003", picked)
    }

    @Test
    fun optionPickerStylesToastThePick() {
        val preview = Screens.open("Picker") as PreviewMainActivity
        preview.tapStyle("基础样式", "单列样式")
        // The single-column style has an empty title; index 2 picks the third entry.
        assertEquals("", pick(2))
        assertEquals("海北藏族自治区", toast())
        preview.tapStyle("基础样式", "双列样式")
        // Index 2 on the first wheel and 1 on the second combine into one toast text.
        pick(2, 1)
        assertEquals("周三下午", toast())
        preview.tapStyle("基础样式", "多列样式")
        pick(1, 2, 3)
        assertEquals("周二晚上测试多字数多字数多字数", toast())
        preview.tapStyle("基础样式", "带标题样式")
        // Of the four styles, only this one sets a title.
        assertEquals("这里标题", pick(1))
        assertEquals("到店推广", toast())
    }

    @Test
    fun optionPickerPrefersFlatListsAndGivesNullForEmptyLinkedRows() {
        val activity: Activity = Robolectric.buildActivity(DatePickerActivity::class.java).setup().get()
        // Both fields of each bean get the same name, so a recorded value is the name itself.
        fun beans(vararg names: String) = names.map { LinkageBean(it, it) }.toMutableList()
        val picked = mutableListOf<String?>()
        // record keeps only the latest selection: the three wheel values, with null where the
        // picker passes no bean.
        val record = { a: LinkageBean<String>, b: LinkageBean<String>?, c: LinkageBean<String>? ->
            picked.clear(); picked += listOf(a.t, b?.t, c?.t)
        }
        // Flat second options win over linked ones.
        showOptionDialog(activity, firstOptions = beans("a", "b"), secondOptions = beans("x", "y"),
            secondLinkOptions = mutableListOf(beans("p"), beans("q")), onOptionSel = record)
        // With both flat and linked second options, second-wheel index 1 yields y rather than the
        // linked q; with no third options the third value is null.
        pick(1, 1)
        assertEquals(listOf("b", "y", null), picked)

        // second links a to p and q, and b to nothing; third links a's p to r, a's q to nothing,
        // and b to nothing.
        val second = mutableListOf(beans("p", "q"), beans())
        val third = mutableListOf(mutableListOf(beans("r"), beans()), mutableListOf())
        // (0,0,0) gives a, p, r; (0,1,0) lands on a's empty third list and gives null; (1,0,0)
        // lands on b's empty second list, so both later values are null.
        for ((wheels, expected) in listOf(intArrayOf(0, 0, 0) to listOf("a", "p", "r"),
                intArrayOf(0, 1, 0) to listOf("a", "q", null), intArrayOf(1, 0, 0) to listOf("b", null, null))) {
            showOptionDialog(activity, firstOptions = beans("a", "b"), secondLinkOptions = second,
                thirdLinkOptions = third, onOptionSel = record)
            pick(*wheels)
            assertEquals(expected, picked)
        }

        // No first options: nothing is shown.
        assertFalse(showOptionDialog(activity, firstOptions = beans(), onOptionSel = record)!!.dialog.isShowing)
    }

    @Test
    fun linkageBeanTruncatesOnlyPastAPositiveMaxLength() {
        // maxLength 5 keeps the first five characters and appends three dots; a maxLength of 8
        // equals the name's length, so nothing is cut.
        assertEquals("abcde...", LinkageBean<String>(showName = "abcdefgh", maxLength = 5).pickerViewText)
        assertEquals("abcdefgh", LinkageBean<String>(showName = "abcdefgh", maxLength = 8).pickerViewText)
        // Zero and the default both leave the name whole.
        assertEquals("abcdefgh", LinkageBean<String>(showName = "abcdefgh", maxLength = 0).pickerViewText)
        assertEquals("abcdefgh", LinkageBean<String>(showName = "abcdefgh").pickerViewText)
    }
}
