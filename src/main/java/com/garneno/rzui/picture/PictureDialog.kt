/*
 * Shows a centred, animated dialog holding one image and a close icon. The drawable id comes from
 * the constructor, is written to the Bundle in onSaveInstanceState, and is read back in
 * onViewCreated after recreation. onStart sizes and styles the window.
 */
package com.garneno.rzui.picture

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

import com.garneno.rzui.R
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * 展示图片弹框
 *
 * @param cancelable 是否可以点击周边区域消失
 *
 * The defaults give the no-argument constructor that the fragment manager recreates it with; the
 * image comes back from the saved state.
 */
class PictureDialog(
    @DrawableRes private var imgResource: Int = 0,
    cancelable: Boolean = true
) : DialogFragment() {

    private var mContext: Context? = null
    init {
        // Applied before the dialog exists. False blocks back-press and outside-touch dismissal,
        // leaving the close icon.
        isCancelable = cancelable
    }
    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the window is available then. Width is 290dp in pixels and
        // height wraps the image.
        dialog?.window?.run {
            //设置坐标
            attributes.gravity = Gravity.CENTER
            //设置宽高（宽:290dp,高:WRAP_CONTENT）
            attributes.width = DensityUtil.dp2px(290f)
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Enter and exit animations come from this style, set on the same window as the size.
            setWindowAnimations(R.style.DialogPictureAnim);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_picture, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the getInt call in onViewCreated.
        outState.putInt("imgResource", imgResource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation this replaces the default 0 with the saved drawable id.
        savedInstanceState?.let { imgResource = it.getInt("imgResource") }
        view.findViewById<ImageView>(R.id.iv_picture).setImageResource(imgResource)
        // The close icon only dismisses, since this dialog has no callbacks.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
