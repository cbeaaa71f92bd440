package com.garneno.rzui.picture

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

/**
 * 显示图片弹窗
 *
 * @param context 用 activity
 * @param imgResource 展示的图片
 * @param cancelable 是否可以点击周边区域消失，默认 true 可消失
 */
fun showPictureDialog(context: Context, @DrawableRes imgResource: Int, cancelable: Boolean = true) {
    // Throws ClassCastException unless the context is an AppCompatActivity; the fragment is added
    // under the tag "picture".
    PictureDialog(imgResource, cancelable)
        .show((context as AppCompatActivity).supportFragmentManager, "picture")
}
