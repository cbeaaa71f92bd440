/*
 * Holds an immutable record of an integer key, a display value and a num string.
 */
package com.garneno.rzui.uidemo.dropdownmenu

data class DropDownMenuTestModel1(val key: Int, val value: String, val num: String)
