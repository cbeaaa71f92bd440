/*
 * Provides a search bar view whose layout is inflated once and then configured by setParam from a
 * SearchBarParam, which sets the back button, scan icon, hint, keywords, read-only mode and
 * search-button style, and wires click handlers. Each handler reads the listener field only when
 * tapped, so setOnclickListener may come before or after setParam, and with no listener set, taps
 * do nothing.
 */
package com.garneno.rzui.searchbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.utils.MDUtil
import com.garneno.rzui.R

class SearchBar @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent attaches the layout to the bar and returns the bar itself,
     * so every lookup below searches this view's children.
     */
    private val root: View = inflate(context, R.layout.search_bar, this)
    private var listener: SearchBar.OnClickListener? = null
    fun setParam(param: SearchBarParam) {
        val ibBack = root.findViewById<ImageButton>(R.id.ib_back)
        val tvBg = root.findViewById<TextView>(R.id.tv_bg)
        val ivLeft = root.findViewById<ImageView>(R.id.iv_left)
        val scanDivider = root.findViewById<View>(R.id.scan_divider)
        val etSearch = root.findViewById<EditText>(R.id.et_search)
        val ibClear = root.findViewById<ImageButton>(R.id.ib_clear)
        val clSearchBtn = root.findViewById<ConstraintLayout>(R.id.cl_search_btn)
        val tvSearchStyle1 = root.findViewById<TextView>(R.id.tv_search_style_1)
        val tvSearchStyle2 = root.findViewById<TextView>(R.id.tv_search_style_2)
        val tvSearchStyle3 = root.findViewById<TextView>(R.id.tv_search_style_3)
        ibBack.visibility = if (param.supportBack) View.VISIBLE else View.GONE

        // With scan on, the left icon becomes a tap target for onScanClick; otherwise it shows a
        // search glyph with no handler set here.
        if (param.supportScan) {
            ivLeft.setImageResource(R.drawable.m_ic_sweep_blue)
            scanDivider.visibility = View.VISIBLE
            ivLeft.setOnClickListener {
                listener?.onScanClick()
            }
        } else {
            ivLeft.setImageResource(R.drawable.m_ic_search_gray)
            scanDivider.visibility = View.GONE
        }

        if (!param.hint.isEmpty()) etSearch.hint = param.hint
        etSearch.setText(param.keywords)
        // Set by hand because the text watcher below is not yet attached when the keywords are
        // written; the check is untrimmed, so keywords of "  " show the clear button until the
        // text next changes.
        ibClear.visibility = if (!param.keywords.isEmpty()) View.VISIBLE else View.GONE
        // In read-only mode the background and the style buttons report onBgClick, but the when
        // block runs afterwards, so the chosen style button's handler is replaced by
        // onSearchClick.
        if (param.onlyRead) {
            etSearch.visibility=View.GONE
            tvBg.setOnClickListener { listener?.onBgClick() }
            tvSearchStyle1.setOnClickListener { listener?.onBgClick() }
            tvSearchStyle2.setOnClickListener { listener?.onBgClick() }
            tvSearchStyle3.setOnClickListener { listener?.onBgClick() }
        }
        // Styles outside 0 to 3 change nothing, leaving the button area as the layout has it.
        when (param.searchBtnStyle) {
            0 -> clSearchBtn.visibility = View.GONE
            1 -> {

                tvSearchStyle1.visibility = View.VISIBLE
                tvSearchStyle1.setOnClickListener {
                    listener?.onSearchClick(etSearch.text.toString().trim())
                }
            }
            2 -> {
                tvSearchStyle2.visibility = View.VISIBLE
                tvSearchStyle2.setOnClickListener {
                    listener?.onSearchClick(etSearch.text.toString().trim())
                }
            }
            3 -> {
                tvSearchStyle3.visibility = View.VISIBLE
                tvSearchStyle3.setOnClickListener {
                    listener?.onSearchClick(etSearch.text.toString().trim())
                }
            }
        }
        ibBack.setOnClickListener {
            listener?.onBackClick()
        }
        ibClear.setOnClickListener {
            // Clearing fires the text watcher, which hides this button again.
            etSearch.setText("")
        }
        with(MDUtil) {
            etSearch.textChanged {
                ibClear.visibility = if (it.toString().trim().isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Unlike onSearchClick, which gets trimmed text, this returns the raw field contents.
     */
    fun getText(): String {
        return root.findViewById<EditText>(R.id.et_search).text.toString()
    }

    fun setOnclickListener(listener: SearchBar.OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onBackClick()
        fun onScanClick()
        fun onBgClick()
        fun onSearchClick(keywords: String)
    }
}
