/*
 * Top-level expandable group row for a multi-type list adapter, reporting item type 0 and level 0,
 * and carrying a list of UiLevel1Item.
 */
package com.garneno.rzui.main

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class UiLevel0Item(
    val title: String,
    val uiLevel1Item: List<UiLevel1Item>
) : AbstractExpandableItem<UiLevel1Item>(), MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }
}
