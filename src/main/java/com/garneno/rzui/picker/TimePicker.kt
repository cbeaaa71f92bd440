/*
 * Shows a bottom-sheet date picker limited to year, year-month or year-month-day depending on
 * type, and reports the picked date as both a Date and a string. One SimpleDateFormat, chosen by
 * type, parses the min, max and current date strings and also formats the result, so every input
 * must follow the pattern for the chosen type. The parsed bounds and start date go to the builder,
 * after which the dialog window is restyled and shown.
 */
package com.garneno.rzui.picker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.garneno.rzui.R

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Values for type; any other value falls through to the year-month-day case.
 */
const val DATEPICKER_DATE = 1
const val DATEPICKER_MONTH = 2
const val DATEPICKER_YEAR = 3

fun showDatePicker(
    context: Context,
    minDate: String? = null,
    maxDate: String? = null,
    currDate: String? = null,
    title: String? = null,
    formatYearStr: String = "yyyy",
    formatMonthStr: String = "yyyy-MM",
    formatDateStr: String = "yyyy-MM-dd",
    type: Int = DATEPICKER_DATE,
    onDateSel: (Date?, String?) -> Unit = {_,_-> },
) {
    // Chosen per type below and captured by the select callback, so the output string uses the
    // same pattern as the input strings.
    var sdfdate: SimpleDateFormat

    // Local copy shadows the parameter, so a null title can be replaced by the type's default
    // heading.
    var title = title

    var tempTitle = ""
    var b_range = booleanArrayOf()
    when (type) {
        DATEPICKER_YEAR -> {//年
            tempTitle = "选择年"
            // Flags turn wheels on in the order year, month, day, hour, minute, second, matching
            // the labels given to the builder; here only the year wheel shows.
            b_range = booleanArrayOf(true, false, false, false, false, false)
            sdfdate = SimpleDateFormat(formatYearStr)
        }
        DATEPICKER_MONTH -> {//年月
            tempTitle = "选择年月"
            b_range = booleanArrayOf(true, true, false, false, false, false)
            sdfdate = SimpleDateFormat(formatMonthStr)
        }
        else -> {//年月日
            tempTitle = "选择年月日"
            b_range = booleanArrayOf(true, true, true, false, false, false)
            sdfdate = SimpleDateFormat(formatDateStr)
        }
    }

    if (title == null) {
        title = tempTitle
    }

    // A bound that stays null is passed to setRangDate as null, leaving that side unset.
    var s_date: Calendar? = null
    var e_date: Calendar? = null
    var c_date: Calendar = Calendar.getInstance()

    // A bound that does not parse is left unset and does not stop the later dates; a bad currDate
    // leaves the current date at now.
    try {
        if (minDate != null) {
            // The ParsePosition overload returns null instead of throwing, so an unparsable
            // minDate only leaves s_date null.
            s_date = sdfdate.parse(minDate, ParsePosition(0))?.let { Calendar.getInstance().apply { time = it } }
        }
        if (maxDate != null) {
            e_date = sdfdate.parse(maxDate, ParsePosition(0))?.let { Calendar.getInstance().apply { time = it } }
        }

        c_date.time = Date()
        if (currDate != null) {
            // This overload throws on bad input, which skips the assignment, so c_date keeps the
            // fresh instance and its current time.
            c_date = Calendar.getInstance()
            c_date.time = sdfdate.parse(currDate)
        }

    } catch (parseException: Exception) {
        parseException.printStackTrace()
    }
    // The picked Date is formatted with sdfdate, so for DATEPICKER_MONTH the string holds only
    // year and month.
    val pvDate: TimePickerView = TimePickerBuilder(
        context, OnTimeSelectListener { date, _ ->//选中事件回调
            onDateSel.invoke(date,sdfdate.format(date))
        })

        .setTimeSelectChangeListener { }
        .setTitleText(title)
        .setSubmitText("确定")//确定按钮文字
        .setSubmitColor(0xFF1E9FFF.toInt())//确定按钮文字颜色
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(0xFF999999.toInt())//取消按钮文字颜色
        .setTitleBgColor(Color.WHITE)//标题栏背景颜色
        .setTitleColor(0xFF181818.toInt())//标题栏颜色
        .setTextColorCenter(0xFF111111.toInt())//中心选中颜色
        .setTextColorOut(0xFF999999.toInt())
        .setSubCalSize(15)//确定和取消文字大小
        .setTitleSize(16)//标题文字大小
        .setLineSpacingMultiplier(2.8f)
        .setContentTextSize(17)//滚轮文字大小
        .setDividerColor(0xFFE5E5E5.toInt())//设置分割线的颜色
        .setRangDate(s_date, e_date)
        .setDate(c_date)
        .setLabel("年", "月", "日", "", "", "")
        .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
        .setType(b_range)
        .isDialog(true)
        .build()
    // Same bottom-sheet styling as the option picker, without the side margins on the wheel area.
    pvDate.dialog?.apply {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        pvDate.dialogContainerLayout.layoutParams = params
        pvDate.dialogContainerLayout.findViewById<View>(
            com.bigkoo.pickerview.R.id.rv_topbar
        )?.setBackgroundResource(R.drawable.bg_corners_10_white_top)
        window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_corners_10_white_top)
            setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
    // A null dialog makes this comparison false, so the picker is shown only when a dialog exists
    // and is not already open.
    if (pvDate.dialog?.isShowing == false) {
        pvDate.dialog?.show()
    }
}
