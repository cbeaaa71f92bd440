/*
 * Binds each MdtPopupOverData to an item_mdt_popup_window row: the text always fills tv_content,
 * and the icon view is filled only when a drawable is given.
 */
package com.garneno.rzui.popupover

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garneno.rzui.R

/**
 * 描述:弹出框适配器
 */
class PopupOverAdapter(data: List<MdtPopupOverData>) : BaseQuickAdapter<MdtPopupOverData, BaseViewHolder>(R.layout.item_mdt_popup_window, data) {

    override fun convert(helper: BaseViewHolder, item: MdtPopupOverData) {
        helper.setText(R.id.tv_content, item.text)
        // Both null and the default 0 mean no icon, so either hides the icon view.
        if (item.drawableRes != null && item.drawableRes != 0) {
            helper.setGone(R.id.iv_icon, true)
            helper.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(mContext, item.drawableRes!!))
        } else {
            helper.setGone(R.id.iv_icon, false)
        }
    }
}
