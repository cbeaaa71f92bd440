/*
 * Second-level list entry for one UI module, reporting item type 1. It is Serializable so it can
 * travel as the mData extra that PreviewMainActivity reads.
 */
package com.garneno.rzui.main

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class UiLevel1Item(
    //模块名称
    val moduleName: String,
    //描述名称
    val description: String,
    //路由名称
    val router: String? = "",
    //使用预览列表
    val preview: MutableList<PreviewBean>? = null,
    //是否显示分单像素线
    val showLine: Boolean = true
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        return 1
    }
}
