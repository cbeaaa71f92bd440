/*
 * A single toggle row bound to one CheckData. setData sets the text, divider and icon. Only for
 * data that is enabled and checkable, it copies isChecked into this view and installs a click
 * handler on the whole row. That handler flips the view's own isChecked, not the CheckData's. It
 * swaps the icon and passes the new state to the callback registered through
 * setOnCheckClickListener, which must be set before the first click.
 */
package com.garneno.rzui.checkcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garneno.rzui.R

/*********
 *  单选控件
 *********/
class CustRadioButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var root: View = View.inflate(context, R.layout.cust_check_button, this)
    private lateinit var onCheckClickListener : (Boolean) -> Unit
    /**
     * Updated only when toggleable data is bound; binding disabled or uncheckable data keeps the
     * previous value.
     */
    var isChecked = false

    fun setData(data: CheckData) {
        root.findViewById<TextView>(R.id.tv_text).text = data.text
        root.findViewById<ImageView>(R.id.iv_status).let { imageView ->
            root.findViewById<View>(R.id.v_divider).visibility = if (data.dividerVisibility) View.VISIBLE else View.GONE
            // Drops the listener of earlier toggleable data, so disabled data does not toggle.
            root.setOnClickListener(null)
            if (data.enable && data.checkable) {
                isChecked = if (data.isChecked) {
                    imageView.setImageResource(R.drawable.m_ic_radio_selected_blue)
                    true
                } else {
                    imageView.setImageResource(R.drawable.m_ic_uncheck)
                    false
                }
                root.setOnClickListener {
                    // The if expression runs the callback before its result is assigned, so a
                    // callback reading isChecked still sees the old state.
                    isChecked = if (isChecked) {
                        imageView.setImageResource(R.drawable.m_ic_uncheck)
                        onCheckClickListener.invoke(false)
                        false
                    } else {
                        imageView.setImageResource(R.drawable.m_ic_radio_selected_blue)
                        onCheckClickListener.invoke(true)
                        true
                    }
                }
            } else if (!data.enable) {
                // Disabled data gets the disabled icon whatever isChecked holds.
                imageView.setImageResource(R.drawable.m_ic_radio_selected_disabie)
            } else if (!data.checkable) {
                imageView.setImageResource(R.drawable.m_ic_uncheck_disable)
            }
        }
    }

    fun setOnCheckClickListener(onCheckClickListener: (Boolean) -> Unit) {
        this.onCheckClickListener = onCheckClickListener
    }

}
