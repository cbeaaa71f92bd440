/*
 * Binds a CheckData to one row: label, divider, and a status icon chosen from the enable,
 * checkable and checked state.
 */
package com.garneno.rzui.checkcomponent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garneno.rzui.R

class CustCheckBoxAdapter : BaseQuickAdapter<CheckData, BaseViewHolder> (R.layout.cust_check_button) {

    override fun convert(helper: BaseViewHolder, item: CheckData?) {
        item?.let {
            helper.setText(R.id.tv_text, item.text)
                    .setGone(R.id.v_divider, it.dividerVisibility)
            // Order matters: disabled is tested before uncheckable. For example, enable=false and
            // checkable=false gives the disabled-check icon, whatever isChecked holds.
            if (it.enable && it.checkable) {
                helper.setImageResource(R.id.iv_status, if (it.isChecked) R.drawable.m_ic_check_blue else R.drawable.m_ic_uncheck)
            } else if (!it.enable) {
                helper.setImageResource(R.id.iv_status, R.drawable.m_ic_check_disable)
            } else if (!it.checkable) {
                helper.setImageResource(R.id.iv_status, R.drawable.m_ic_uncheck_disable)
            }
        }
    }

}
