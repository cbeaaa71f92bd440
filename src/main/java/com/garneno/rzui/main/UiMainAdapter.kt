/*
 * Binds a mixed list of group rows (type 0) and entry rows (type 1) to their own layouts. Each row
 * is filled from the matching item class.
 */
package com.garneno.rzui.main

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garneno.rzui.R

class UiMainAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // These ids must match the item types used by the data and by the activity's click
        // handler.
        addItemType(0, R.layout.item_main_level0)
        addItemType(1, R.layout.item_main_level1)
    }
    /**
     * The holder's view type decides which cast is made, so each item's type must agree with its
     * class.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            0 -> {
                val mLevel0Item = item as UiLevel0Item
                helper.setText(R.id.tv_level0_title, mLevel0Item.title)
            }
            1 -> {
                val mLevel1Item = item as UiLevel1Item
                helper.setText(R.id.tv_level1_title, mLevel1Item.moduleName)
                helper.setText(R.id.tv_description, mLevel1Item.description)
                // The divider's visibility follows showLine.
                helper.setGone(R.id.v_line, mLevel1Item.showLine)
            }
        }
    }
}
