/*
 * One option's label, its check, enable and divider state.
 */
package com.garneno.rzui.checkcomponent

data class CheckData(
        var text: String,
        var isChecked: Boolean = false,
        var checkable: Boolean = true,
        var enable: Boolean = true ,
        var dividerVisibility:Boolean = false
)
