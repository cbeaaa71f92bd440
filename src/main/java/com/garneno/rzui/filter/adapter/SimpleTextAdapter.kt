package com.garneno.rzui.filter.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A [FilterTextAdapter] for grid cells: the same rows with their text centred.
 */
abstract class SimpleTextAdapter<T>(list: List<T>?, context: Context) :
    FilterTextAdapter<T>(list, context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cell = super.getView(position, convertView, parent) as TextView
        cell.gravity = Gravity.CENTER
        return cell
    }
}
