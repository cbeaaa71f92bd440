/*
 * A bottom bar of up to two text buttons, configured from the MdtBottomButton XML attributes. The
 * init block reads the attributes into fields before initView inflates the layout and applies
 * them. A button with empty text is hidden, together with the split view. The shadow and the
 * bottom line are shown only when their flags are true. The public setters change enabled state
 * and click actions on the inflated buttons afterwards.
 */
package com.garneno.rzui.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.garneno.rzui.R

class CommonBottomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mainBtn: TextView? = null
    private var boardBtn: TextView? = null
    private var vShadow: View? = null
    private var vLine: View? = null
    private var vSplit: View? = null

    private var mainBtnText: String?=null//第一个按钮的文本
    private var boardBtnText: String?=null//第二个按钮文本
    private var showLine:Boolean?=false//是否显示正常背景的底部分割线
    private var showShadow:Boolean?=false//是否显示阴影背景

    init {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MdtBottomButton,
            0,
            0
        )
        try {
            mainBtnText = typeArray.getString(R.styleable.MdtBottomButton_mainBtnText)
            boardBtnText = typeArray.getString(R.styleable.MdtBottomButton_boardBtnText)
            showLine = typeArray.getBoolean(R.styleable.MdtBottomButton_showLine,false)
            showShadow = typeArray.getBoolean(R.styleable.MdtBottomButton_showShadow,false)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typeArray.recycle()
        }

        // Must run after the attribute reads, because it builds visibility and text from the
        // fields set above.
        initView()

    }

    private fun initView(){
        // With this view as parent, the layout is attached here, so the lookups below search this
        // view's children.
        val root:View = inflate(context, R.layout.mdt_bottom_button, this)

        mainBtn = root.findViewById(R.id.tvMainBtn)
        boardBtn = root.findViewById(R.id.tvBoardBtn)
        vShadow = root.findViewById(R.id.vShadow)
        vLine = root.findViewById(R.id.vLine)
        vSplit = root.findViewById(R.id.vSplit)

        mainBtn?.let {
            // StringUtils.isEmpty is true for null or "", so an absent attribute hides the button.
            // The split view stays visible only when both texts are non-empty.
            if(StringUtils.isEmpty(mainBtnText)) {
                it.visibility = View.GONE
                vSplit?.visibility =View.GONE
            }else {
                it.text = mainBtnText
            }
        }

        boardBtn?.let {
            if(StringUtils.isEmpty(boardBtnText)){
                it.visibility = View.GONE
                vSplit?.visibility =View.GONE
            }else {
                it.text = boardBtnText
            }
        }

        // The flags are nullable, so comparing with true treats null as not shown.
        vShadow?.visibility = if(showShadow == true) View.VISIBLE else View.GONE
        vLine?.visibility = if(showLine == true) View.VISIBLE else View.GONE

    }

    /**
     * Safe calls make the setters no-ops if the layout lacks the view.
     */
    fun setMainBtnEnable(enable:Boolean) {
        mainBtn?.isEnabled = enable
    }

    fun setBoardBtnEnable(enable:Boolean){
        boardBtn?.isEnabled = enable
    }

    /**
     * Replaces any earlier listener on the main button, so only the last action runs.
     */
    fun setMainBtnClick(action:()->Unit){
        mainBtn?.setOnClickListener {
            action.invoke()
        }
    }

    fun setBoardBtnClick(action:()->Unit){
        boardBtn?.setOnClickListener {
            action.invoke()
        }
    }

}
