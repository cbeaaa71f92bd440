/*
 * A toolbar that inflates the mdt_toolbar layout into itself and sets it up once from XML
 * attributes. The init block reads the title, colours, back and close icons, and two right-side
 * slots into private fields. initView then applies those fields to the child views it looks up.
 * Because the fields are only read at that point, later changes go through the public view
 * references or through setTitle and setOnBackClickListener, which act on the views directly.
 */
package com.garneno.rzui.navigationbar

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garneno.rzui.R

class MdtToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTitle: String? = null
    /**
     * These initial values are only the fallbacks passed to getColor when the matching attribute
     * is absent from the XML.
     */
    private var mBackgroundColor: Int = Color.parseColor("#ffffff")
    private var mTitleColor: Int = Color.parseColor("#181818")
    /**
     * This is nullable, but init always assigns it, using the library's left-arrow drawable when
     * backIcon is not set.
     */
    private var mBackIcon: Int? = null
    private var mHintBackIcon: Boolean = false
    /**
     * A value of 0 here means no close icon was given, and initView then hides the close button.
     */
    private var mCloseIcon: Int? = null
    private var mFirstRightText: String? = null
    private var mSecondRightText: String? = null
    private var mFirstRightTextColor: Int = Color.parseColor("#1E9FFF")
    private var mSecondRightTextColor: Int = Color.parseColor("#1E9FFF")
    private var mFirstRightIcon: Int? = null
    private var mSecondRightIcon: Int? = null

    /**
     * These are null until initView runs. After that they hold whatever findViewById returned for
     * the layout's ids.
     */
    var mTitleView: TextView? = null
    var mBackView: ImageView? = null
    var mCloseView: ImageView? = null
    var mSecondRightTextView: TextView? = null
    var mFirstRightTextView: TextView? = null


    init {
        /**
         * 获取属性
         * 1. obtainStyledAttributes()
         * 2. 自定义属性的样式名称：MdtToolBar
         * 3. 自定义属性列表：R.styleable.MdtToolBar
         */
        val typedValue = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MdtToolBar, 0, 0
        )

        // The finally block makes sure the TypedArray is recycled even if reading an attribute
        // throws.
        try {
            //标题
            mTitle = typedValue.getString(R.styleable.MdtToolBar_title)

            //导航栏背景颜色
            mBackgroundColor =
                typedValue.getColor(R.styleable.MdtToolBar_backgroundColor, mBackgroundColor)

            //标题颜色
            mTitleColor = typedValue.getColor(R.styleable.MdtToolBar_titleTextColor, mTitleColor)

            // 返回按钮图标
            mBackIcon = typedValue.getResourceId(R.styleable.MdtToolBar_backIcon, R.drawable.m_ic_arrow_left_black)

            //隐藏返回按钮
            mHintBackIcon = typedValue.getBoolean(R.styleable.MdtToolBar_hintBackIcon, mHintBackIcon)

            //关闭按钮
            mCloseIcon = typedValue.getResourceId(R.styleable.MdtToolBar_closeIcon, 0)

            //右侧第一个-文字
            mFirstRightText = typedValue.getString(R.styleable.MdtToolBar_firstRightText)

            //右侧第一个-文字颜色
            mFirstRightTextColor = typedValue.getColor(R.styleable.MdtToolBar_firstRightTextColor, mFirstRightTextColor)

            //右侧第一个-图标
            mFirstRightIcon = typedValue.getResourceId(R.styleable.MdtToolBar_firstRightIcon, 0)

            //右侧第二个-文字
            mSecondRightText = typedValue.getString(R.styleable.MdtToolBar_secondRightText)

            //右侧第二个-文字颜色
            mSecondRightTextColor = typedValue.getColor(R.styleable.MdtToolBar_secondRightTextColor, mSecondRightTextColor)

            //右侧第二个-图标
            mSecondRightIcon = typedValue.getResourceId(R.styleable.MdtToolBar_secondRightIcon, 0)

        } finally {
            typedValue.recycle()
        }


        // This must run after the attributes are read, because initView only reads the fields
        // filled above.
        initView()
    }

    private fun initView() {
        // With a non-null root, inflate attaches the layout to this toolbar and returns the root.
        // So view is the toolbar itself, and the background colour below applies to it.
        val view: View = inflate(context, R.layout.mdt_toolbar, this)
        /**
         * 子视图
         */
        //标题
        mTitleView = view.findViewById(R.id.tv_title)
        //返回按钮
        mBackView = view.findViewById(R.id.iv_back)
        //关闭按钮
        mCloseView = view.findViewById(R.id.iv_close)
        //右侧第二个文字
        mSecondRightTextView = view.findViewById(R.id.tv_second_right)
        //右侧第一个文字
        mFirstRightTextView = view.findViewById(R.id.tv_first_right)

        /**
         * 设置属性
         */
        //背景色
        view.setBackgroundColor(mBackgroundColor)
        //标题
        mTitleView?.apply {
            text = mTitle
            setTextColor(mTitleColor)
        }
        //返回按钮
        mBackView?.apply {
            // GONE removes the back button's space entirely, unlike the INVISIBLE used for the
            // right-hand slots.
            visibility = if (mHintBackIcon) GONE else VISIBLE
            setImageResource(mBackIcon ?: 0)
        }
        //关闭按钮
        mCloseView?.apply {
            // The close button is shown only for a non-zero resource id. With the default 0,
            // setImageResource(0) leaves it without an image.
            visibility = if (mCloseIcon != null && mCloseIcon != 0) VISIBLE else GONE
            setImageResource(mCloseIcon ?: 0)
        }
        //右侧第一个文字或图标
        mFirstRightTextView?.apply {
            // Text takes precedence over the icon. If both firstRightText and firstRightIcon are
            // set, only the text is shown and the icon is never attached.
            when {
                !TextUtils.isEmpty(mFirstRightText) -> {
                    text = mFirstRightText
                    setTextColor(mFirstRightTextColor)
                    visibility = VISIBLE
                }
                mFirstRightIcon != null && mFirstRightIcon != 0 -> {
                    // The icon is drawn as the TextView's start compound drawable, not in a
                    // separate ImageView.
                    mFirstRightIcon?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                    visibility = VISIBLE
                }
                else -> {
                    //这里只所以设置为 INVISIBLE，是让它占位
                    visibility = INVISIBLE
                }
            }
        }
        //右侧第二个文字或图标
        mSecondRightTextView?.apply {
            // This uses the same text-before-icon order as the first slot. With neither set,
            // INVISIBLE keeps the slot's width in the layout.
            when {
                !TextUtils.isEmpty(mSecondRightText) -> {
                    text = mSecondRightText
                    setTextColor(mSecondRightTextColor)
                    visibility = VISIBLE
                }
                mSecondRightIcon != null && mSecondRightIcon != 0 -> {
                    mSecondRightIcon?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
                    visibility = VISIBLE
                }
                else -> visibility = INVISIBLE
            }
        }

    }

    /**
     * 设置返回按钮的监听
     */
    fun setOnBackClickListener(block: () -> Unit) {
        // This replaces any listener set earlier, and it does nothing if the layout had no iv_back
        // view.
        mBackView?.setOnClickListener {
            block()
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String): MdtToolBar {
        // Only the displayed text changes; mTitle keeps the XML value. Returning this allows
        // chained calls.
        mTitleView?.text = title
        return this
    }

    fun geTitle(): String? {
        // This reads the current displayed text, so it reflects setTitle calls. It is null only
        // when no title view was found.
        return mTitleView?.text?.toString()
    }
}
