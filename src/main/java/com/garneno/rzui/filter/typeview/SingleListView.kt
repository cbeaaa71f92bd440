package com.garneno.rzui.filter.typeview

import android.content.Context
import android.graphics.Color
import android.widget.AbsListView
import android.widget.ListView
import com.garneno.rzui.filter.adapter.FilterTextAdapter
import com.garneno.rzui.filter.interfaces.OnFilterItemClickListener

/**
 * A single-choice list panel: a row tap checks that row and hands its item to the listener.
 */
class SingleListView<T>(context: Context) : ListView(context) {

    private var mAdapter: FilterTextAdapter<T>? = null
    private var mOnItemClickListener: OnFilterItemClickListener<T>? = null

    init {
        setBackgroundColor(Color.WHITE)
        choiceMode = AbsListView.CHOICE_MODE_SINGLE
        // In single-choice mode the tapped row is already checked when this runs.
        setOnItemClickListener { _, _, position, _ ->
            mOnItemClickListener?.onItemClick(mAdapter!!.getItem(position))
        }
    }

    fun adapter(adapter: FilterTextAdapter<T>): SingleListView<T> {
        mAdapter = adapter
        setAdapter(adapter)
        return this
    }

    fun onItemClick(listener: OnFilterItemClickListener<T>): SingleListView<T> {
        mOnItemClickListener = listener
        return this
    }

    /** Shows [list] and checks row [checkedPosition]; a negative position checks nothing. */
    fun setList(list: List<T>?, checkedPosition: Int) {
        mAdapter?.setList(list)
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true)
        }
    }

    /** Unchecks every row. */
    fun resetList() {
        clearChoices()
        mAdapter?.notifyDataSetChanged()
    }
}
