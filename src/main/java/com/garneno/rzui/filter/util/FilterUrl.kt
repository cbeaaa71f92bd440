package com.garneno.rzui.filter.util

/**
 * The last pick, shared by the menu adapters that write it and the screen that reads it. Java and
 * Kotlin both use the properties as plain fields.
 */
class FilterUrl private constructor() {

    /** Menu (tab) index of the last pick. */
    @JvmField
    var position = 0

    /** Text of the picked row, shown as the tab's new title. */
    @JvmField
    var positionTitle: String? = null

    /** Key of the picked row. */
    @JvmField
    var singleListPosition: String? = null

    companion object {
        private val INSTANCE = FilterUrl()

        @JvmStatic
        fun instance(): FilterUrl = INSTANCE
    }
}
