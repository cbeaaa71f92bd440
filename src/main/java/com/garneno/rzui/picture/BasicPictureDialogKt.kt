package com.garneno.rzui.picture

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

/**
 * 显示基础图片弹窗
 *
 * @param context 用 activity
 * @param imgResource 展示的图片
 * @param cancelable 是否可以点击周边区域消失，默认 true 可消失
 * @param doNegative 取消按钮回调
 * @param doPositive 确认按钮回调
 */
fun showBasicPictureDialog(
    context: Context,
    @DrawableRes imgResource: Int,
    content: String,
    positiveText: String,
    showClose: Boolean,
    doNegative: () -> Unit = {},
    doPositive: () -> Unit = {},
    cancelable: Boolean = true
) {
    // The context must be an AppCompatActivity, or the cast throws ClassCastException; the fixed
    // tag names the fragment in its manager.
    BasicPictureDialog(
        imgResource, content, positiveText, showClose,
        doNegative, doPositive, cancelable
    ).show((context as AppCompatActivity).supportFragmentManager, "BasicPictureDialog")
}
