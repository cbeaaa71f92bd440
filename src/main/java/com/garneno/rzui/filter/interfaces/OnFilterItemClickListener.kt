package com.garneno.rzui.filter.interfaces

/**
 * Told with the item of the row tapped in a SingleListView or SingleGridView.
 */
fun interface OnFilterItemClickListener<T> {
    fun onItemClick(item: T)
}
