package com.garneno.rzui.filter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garneno.rzui.filter.view.FilterCheckedTextView

/**
 * Rows of [FilterCheckedTextView], each showing [provideText] of its item. The list may be null
 * (no rows) until [setList] gives one.
 */
abstract class FilterTextAdapter<T>(list: List<T>?, private val context: Context) : BaseAdapter() {

    private var mList: List<T>? = list

    fun setList(list: List<T>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mList?.size ?: 0

    override fun getItem(position: Int): T = mList!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is handed to initCheckedTextView once; a recycled row is only given new text.
        val row = convertView as? FilterCheckedTextView
            ?: FilterCheckedTextView(context).also { initCheckedTextView(it) }
        row.text = provideText(getItem(position))
        return row
    }

    abstract fun provideText(t: T): String

    protected abstract fun initCheckedTextView(checkedTextView: FilterCheckedTextView)
}
