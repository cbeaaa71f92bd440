package com.garneno.rzui.filter.interfaces

/**
 * Told when a row of a menu panel is picked: the menu position and the picked row's key and value.
 */
interface OnFilterDoneListener {
    fun onFilterDone(position: Int, key: String?, value: String?)
}
