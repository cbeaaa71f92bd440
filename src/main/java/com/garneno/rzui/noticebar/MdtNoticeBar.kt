/*
 * A notice bar that inflates mdt_notice_bar into itself and fills it once from XML attributes. The
 * attributes supply the notice text, text and background colours, and optional left and right
 * icons. initView must run after the attributes are read. The public setters then change the child
 * views directly.
 */
package com.garneno.rzui.noticebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.garneno.rzui.R

class MdtNoticeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mContent: String? = null
    /**
     * Both colours are nullable, but init always assigns them, using the library colour resources
     * as fallbacks. The !! in initView relies on this ordering.
     */
    private var mBackgroundColor: Int? = null
    private var mContentColor: Int? = null
    private var mLeftIcon: Int? = null
    private var mRightIcon: Int? = null
    var mContentView: TextView? = null
    var mLeftIconView: ImageView? = null
    var mRightIconView: ImageView? = null


    init {
        /**
         * 获取属性
         * 1. obtainStyledAttributes()
         * 2. 自定义属性的样式名称：MdtNoticeBar
         * 3. 自定义属性列表：R.styleable.MdtNoticeBar
         */
        val typedValue = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MdtNoticeBar, 0, 0
        )

        // Recycling inside finally releases the TypedArray even if a lookup throws.
        try {
            // 内容
            mContent = typedValue.getString(R.styleable.MdtNoticeBar_notice_content)

            // 背景颜色
            mBackgroundColor = typedValue.getColor(
                R.styleable.MdtNoticeBar_notice_backgroundColor, ContextCompat.getColor(context, R.color.mdt_notice_bar_background_def)
            )

            // 内容颜色
            mContentColor = typedValue.getColor(
                R.styleable.MdtNoticeBar_notice_contentColor, ContextCompat.getColor(context, R.color.mdt_notice_bar_content_def)
            )

            // 左侧图标
            mLeftIcon = typedValue.getResourceId(R.styleable.MdtNoticeBar_notice_leftIcon, 0)

            // 右侧图标
            mRightIcon = typedValue.getResourceId(R.styleable.MdtNoticeBar_notice_rightIcon, 0)
        } finally {
            typedValue.recycle()
        }

        initView()
    }

    private fun initView() {
        // inflate with this as the root returns the notice bar itself, so the background is set on
        // the bar.
        val view: View = inflate(context, R.layout.mdt_notice_bar, this)

        mContentView = view.findViewById(R.id.tv_content)
        mLeftIconView = view.findViewById(R.id.iv_left_icon)
        mRightIconView = view.findViewById(R.id.iv_right_icon)

        // 背景色
        view.setBackgroundColor(mBackgroundColor!!)

        //公告内容
        mContentView?.also {
            // A missing notice_content attribute yields null, which is shown as an empty string.
            it.text = mContent ?: ""
            it.setTextColor(mContentColor!!)
        }

        // 左侧图标
        mLeftIcon?.let {
            // A resource id of 0 means the attribute was absent. The icon view then keeps whatever
            // visibility the layout gives it.
            if (it != 0) {
                mLeftIconView?.visibility = View.VISIBLE
                mLeftIconView?.setImageResource(it)
            }
        }

        // 右侧图标
        mRightIcon?.let {
            if (it != 0) {
                mRightIconView?.visibility = View.VISIBLE
                mRightIconView?.setImageResource(it)
            }
        }
    }

    /**
     * 设置右侧图标的监听
     */
    inline fun setOnRightIconClickListener(crossinline block: () -> Unit) {
        // A public inline function may only touch public members, which is why mRightIconView is
        // public. A later call replaces the earlier listener.
        mRightIconView?.setOnClickListener {
            block()
        }
    }

    /**
     * 更改内容
     */
    fun setContent(content:String){
        mContentView?.text = content
    }

    /**
     * 设置左侧图标
     */
    fun setLeftIcon(@DrawableRes icon:Int){
        // Visibility is left unchanged, so the new image shows only if the view is already
        // visible.
        mLeftIconView?.setImageResource(icon)
    }

    /**
     * 设置右侧图标
     */
    fun setRightIcon(@DrawableRes icon:Int){
        // This is the same as setLeftIcon: the icon only appears if XML or the layout already made
        // this view visible.
        mRightIconView?.setImageResource(icon)
    }
}
