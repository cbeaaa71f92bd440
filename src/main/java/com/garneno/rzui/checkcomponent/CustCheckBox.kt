/*
 * A multi-select list built on a RecyclerView. setData attaches the adapter, installs the item
 * click handler and loads the rows. A click on a row that is both enabled and checkable flips
 * isChecked inside that CheckData object, rebinds only that row and reports the position and new
 * state to the callback. setOnCheckClickListener must be called before the first such click,
 * because the lateinit callback is read then.
 */
package com.garneno.rzui.checkcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garneno.rzui.R

/*********
 *  多选控件
 *********/
class CustCheckBox @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val root = View.inflate(context, R.layout.cust_check_box, this)
    private lateinit var onCheckClickListener : (Int, Boolean) -> Unit
    /**
     * setData reads this field when it is called, so a replaced adapter must be assigned before
     * setData.
     */
    var adapter = CustCheckBoxAdapter()

    fun setData(data: List<CheckData>) {
        root.findViewById<RecyclerView>(R.id.rv_box).apply {
            // Change animations are turned off on the next line, so notifyItemChanged redraws the
            // row in place.
            adapter = this@CustCheckBox.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val data: CheckData = (adapter as BaseQuickAdapter<*, *>).getItem(position) as CheckData
            if (data.enable && data.checkable) {
                // Mutates the object from the caller's list, so that list reflects every toggle.
                data.isChecked = !data.isChecked
                adapter.notifyItemChanged(position)
                onCheckClickListener.invoke(position, data.isChecked)
            }
        }
        // Loaded after the click handler is set, so rows are clickable as soon as they appear.
        adapter.setNewData(data)
    }

    fun setOnCheckClickListener(onCheckClickListener: (Int, Boolean) -> Unit) {
        this.onCheckClickListener = onCheckClickListener
    }

}
