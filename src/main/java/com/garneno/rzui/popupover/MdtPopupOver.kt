/*
 * Builds a focusable popup that lists MdtPopupOverData rows in a RecyclerView through
 * PopupOverAdapter; a tap on any row goes to the caller's listener with adapter, view and
 * position, then the popup closes itself.
 */
package com.garneno.rzui.popupover

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garneno.rzui.R

/**
 * 描述:弹出窗组件
 */
class MdtPopupOver(context: Activity, data: List<MdtPopupOverData>, listener: BaseQuickAdapter.OnItemClickListener) : PopupWindow(context) {

    init {
        val contentView = context.layoutInflater.inflate(R.layout.mdt_popup_window_content, null)
        val mAdapter = PopupOverAdapter(data)
        contentView.findViewById<RecyclerView>(R.id.rv_popup_window).adapter = mAdapter
        // The caller's handler runs before dismiss, so it still sees the popup showing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            listener.onItemClick(adapter, view, position)
            dismiss() //点击时消失popup
        }
        setContentView(contentView) //设置弹出层的视图
        isFocusable = true         //设置此参数获得焦点，否则无法点击
        setBackgroundDrawable(ColorDrawable()) //设置透明背景
    }
}
