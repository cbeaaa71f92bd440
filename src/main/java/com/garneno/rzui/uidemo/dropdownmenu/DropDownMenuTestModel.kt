/*
 * Holds an immutable pair of a string key and a string value.
 */
package com.garneno.rzui.uidemo.dropdownmenu

data class DropDownMenuTestModel (val key:String  , val value:String)
