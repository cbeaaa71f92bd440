/*
 * Shows a centred dialog with an image, a message, a positive button and an optional close icon,
 * all taken from constructor values. Those values live in mutable fields so they can survive
 * recreation. onSaveInstanceState writes them to the Bundle, and onViewCreated reads them back
 * before binding the views. onStart sizes the window once it exists. Both buttons dismiss the
 * dialog before running their callback.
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
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment

import com.garneno.rzui.R
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * 基础图片弹框，包括图片 image、文字 text、Button
 *
 * @param cancelable 是否可以点击周边区域消失
 * @param doNegative 取消按钮回调
 * @param doPositive 确认按钮回调
 *
 * The defaults give the no-argument constructor that the fragment manager recreates it with; the
 * image and texts come back from the saved state, the callbacks do not.
 */
class BasicPictureDialog(
    @DrawableRes private var imgResource: Int = 0,
    private var content: String = "",
    private var positiveText: String = "",
    private var showClose: Boolean = false,
    private var doNegative: () -> Unit = {},
    private var doPositive: () -> Unit = {},
    cancelable: Boolean = true
) : DialogFragment() {

    private var mContext: Context? = null

    init {
        // Set in init so the dialog built later picks it up. When false, back presses and outside
        // touches do not close it.
        isCancelable = cancelable
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog's window exists by onStart, and the safe calls
        // skip it if there is none. 290dp becomes about 870px at density 3.
        dialog?.window?.run {
            //设置坐标
            attributes.gravity = Gravity.CENTER
            //设置宽高（宽:290dp,高:WRAP_CONTENT）
            attributes.width = DensityUtil.dp2px(290f)
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writes the modified params back so the window applies the new gravity and size.
            setAttributes(attributes)
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_basic_picture, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the getters in onViewCreated, or restored values fall back to 0,
        // "" or false.
        outState.putInt("imgResource", imgResource)
        outState.putString("content", content)
        outState.putString("positiveText", positiveText)
        outState.putBoolean("showClose", showClose)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first show the Bundle is null and the constructor values stay. After recreation the
        // no-argument defaults are replaced by the saved ones. The "" defaults keep content and
        // positiveText non-null.
        savedInstanceState?.run {
            imgResource = getInt("imgResource")
            content = getString("content", "")
            positiveText = getString("positiveText", "")
            showClose = getBoolean("showClose")
        }
        view.findViewById<ImageView>(R.id.iv_top).setImageResource(imgResource)
        view.findViewById<TextView>(R.id.tv_content).text = content
        // GONE rather than INVISIBLE, so a hidden close icon takes no layout space.
        view.findViewById<ImageView>(R.id.iv_close).visibility = if (showClose) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_positive).text = positiveText
        view.findViewById<TextView>(R.id.tv_positive).setOnClickListener {
            // Dismissing first means the dialog closes whatever the callback then does.
            dismiss()
            doPositive()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            doNegative()
        }
    }
}
