/*
 * Builds a bottom-sheet option picker of up to three wheels and returns the chosen beans through
 * onOptionSel. Data comes in two shapes: fixed lists (secondOptions, thirdOptions) whose wheels
 * move on their own, or nested link lists whose inner list is picked by the outer wheel's index.
 * The confirm callback and the binding step must pick the same shape, because the callback maps
 * wheel indices back into the lists the wheels were bound with. Binding, styling and showing
 * happen only when firstOptions is non-empty, but the picker is returned either way.
 */
package com.garneno.rzui.picker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SizeUtils
import com.contrarywind.view.WheelView
import com.garneno.rzui.R

/**
 * 展示选项或者下拉选项
 */
fun <T> showOptionDialog(
    context: Context,
    title: String? = null,
    firstOptions: MutableList<LinkageBean<T>>,
    secondOptions: MutableList<LinkageBean<T>>? = null,
    thirdOptions: MutableList<LinkageBean<T>>? = null,
    secondLinkOptions: MutableList<MutableList<LinkageBean<T>>>? = ArrayList(),
    thirdLinkOptions: MutableList<MutableList<MutableList<LinkageBean<T>>>>? = ArrayList(),
    onOptionSel: (LinkageBean<T>, LinkageBean<T>?,LinkageBean<T>?) -> Unit
): OptionsPickerView<LinkageBean<T>>? {
    // Runs on confirm with the wheel indices; each level is looked up only when its list is
    // non-empty, otherwise it is reported as null.
    val pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
        val firstDa = firstOptions[options1]
        // A non-empty fixed second list takes priority over secondLinkOptions, matching the
        // setNPicker branch below.
        val secondDa = if(secondOptions != null && secondOptions.size > 0){
            secondOptions[option2]
        }else{
            // Linked lookup: the inner list depends on the first index, e.g. options1 = 2 and
            // option2 = 1 reads secondLinkOptions[2][1]; an empty inner list yields null.
            if(secondLinkOptions!!.size > 0 && secondLinkOptions[options1].size > 0){
                secondLinkOptions[options1][option2]
            }else {
                null
            }
        }
        val thirdDa = if(thirdOptions != null && thirdOptions.size > 0){
            thirdOptions[options3]
        }else{
            // The third link level needs both outer indices, and each nesting level is checked for
            // emptiness before it is indexed.
            if(thirdLinkOptions!!.size > 0 && thirdLinkOptions[options1].size > 0 && thirdLinkOptions[options1][option2].size > 0){
                thirdLinkOptions[options1][option2][options3]
            }else {
                null
            }
        }
        onOptionSel(firstDa,secondDa,thirdDa)
    }
        .setTitleText(title?:"")//标题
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
        .setDividerType(WheelView.DividerType.FILL)//设置分割线的类型
        .isDialog(true)
        .build<LinkageBean<T>>()

    //联动 绑定数据
    if (firstOptions.size > 0) {
        // Fixed lists are bound as separate wheels, so the third wheel is indexed by options3
        // alone, as in the callback.
        if(secondOptions != null && secondOptions.size > 0){
            pvOptions.setNPicker(firstOptions, secondOptions, thirdOptions)
        }else{
            // With no fixed second list, a non-empty thirdLinkOptions gives three linked wheels,
            // otherwise two; with no link data only the first wheel is bound.
            if(secondLinkOptions!!.size > 0){
                if(thirdLinkOptions!!.size > 0){
                    pvOptions.setPicker(firstOptions, secondLinkOptions, thirdLinkOptions)
                }else{
                    pvOptions.setPicker(firstOptions, secondLinkOptions)
                }
            }else{
                pvOptions.setPicker(firstOptions)
            }
        }

        // Styling is applied only when the builder produced a dialog, which isDialog(true) asks
        // for.
        pvOptions.dialog?.apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            // Full-width content anchored to the bottom, so the picker sits like a bottom sheet
            // whose top bar gets rounded top corners.
            pvOptions.dialogContainerLayout.layoutParams = params
            pvOptions.dialogContainerLayout.findViewById<View>(
                com.bigkoo.pickerview.R.id.rv_topbar
            )?.setBackgroundResource(R.drawable.bg_corners_10_white_top)
            // Insets the wheel area by 10dp on each side; the params are assigned back so the view
            // takes up the changed margins.
            pvOptions.dialogContainerLayout.findViewById<View>(
                com.bigkoo.pickerview.R.id.optionspicker
            )?.apply {
                (layoutParams as? LinearLayout.LayoutParams)?.let {
                    it.leftMargin = SizeUtils.dp2px(10f)
                    it.rightMargin = SizeUtils.dp2px(10f)
                    layoutParams = it
                }
            }
            // Window background, slide animation and bottom gravity match the content layout;
            // MATCH_PARENT width lets the sheet span the screen.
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
        pvOptions.show()
    }
    // Returned even when firstOptions was empty and nothing was bound or shown.
    return pvOptions
}
