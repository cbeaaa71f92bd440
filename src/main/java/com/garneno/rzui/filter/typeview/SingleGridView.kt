package com.garneno.rzui.filter.typeview

import android.content.Context
import android.graphics.Color
import android.widget.AbsListView
import android.widget.GridView
import com.garneno.rzui.filter.adapter.SimpleTextAdapter
import com.garneno.rzui.filter.interfaces.OnFilterItemClickListener
import com.garneno.rzui.utils.SizeUtils

/**
 * A single-choice grid panel, three cells a row: a cell tap checks that cell and hands its item
 * to the listener.
 */
class SingleGridView<T>(context: Context) : GridView(context) {

    private var mAdapter: SimpleTextAdapter<T>? = null
    private var mOnItemClickListener: OnFilterItemClickListener<T>? = null

    init {
        setBackgroundColor(Color.WHITE)
        numColumns = 3
        val space = SizeUtils.dp2px(context, 8f)
        horizontalSpacing = space
        verticalSpacing = space
        setPadding(space, space, space, space)
        choiceMode = AbsListView.CHOICE_MODE_SINGLE
        setOnItemClickListener { _, _, position, _ ->
            mOnItemClickListener?.onItemClick(mAdapter!!.getItem(position))
        }
    }

    fun adapter(adapter: SimpleTextAdapter<T>): SingleGridView<T> {
        mAdapter = adapter
        setAdapter(adapter)
        return this
    }

    fun onItemClick(listener: OnFilterItemClickListener<T>): SingleGridView<T> {
        mOnItemClickListener = listener
        return this
    }

    /** Shows [list] and checks cell [checkedPosition]; a negative position checks nothing. */
    fun setList(list: List<T>?, checkedPosition: Int) {
        mAdapter?.setList(list)
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true)
        }
    }
}
