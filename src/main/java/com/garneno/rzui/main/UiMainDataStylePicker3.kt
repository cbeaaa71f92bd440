package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * This is the select listener for the dialog below. It is a stateless singleton, so every dialog
 * shows and shares this one instance.
 */
private object UiMainDataStylePicker31: (Int, Int, Int) -> Unit {
    /**
     * The three parameters are the indices chosen at the first, second and third level.
     */
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        // This logs the first-level index together with the list it is applied to.
        logi(p1, ui.listPickerDataStyle)
        // Only the first-level index is used, so picking any period or third-level entry toggles
        // the same item as its day does. Each pick flips `set`, so picking the same day twice
        // restores the item.
        ui.listPickerDataStyle.checkAdapterItemForName(p1){
            it.set = !it.set
            // This string is the lambda's result. What checkAdapterItemForName does with it is
            // decided there, not here.
            it.toString()
        }
    }

}
/**
 * This is the action for the main screen that opens a three-level linked picker. The data is
 * fixed: 5 days, 3 periods each, and long-label third-level entries, with one empty branch.
 */
internal object UiMainDataStylePicker3: (PreviewMainActivity) -> Unit {

    /**
     * A new option list is built on every call, so no picker data is kept between openings.
     */
    override fun invoke(it: PreviewMainActivity) {
        // The three lists are index-aligned. list2 holds one period list per day in list1 (5 × 3),
        // and linkageBeanList1 holds one third-level list per day and period (5 × 3 × N). Adding a
        // day means adding a matching entry to both nested lists, or the indices stop lining up.
        showOptionDialog(
            context = it, list1 = arrayListOf(
                LinkageBean("周一", "周一"),
                LinkageBean("周二", "周二"),
                LinkageBean("周三", "周三"),
                LinkageBean("周四", "周四"),
                LinkageBean("周五", "周五"),
            ), list2 = arrayListOf(
                arrayListOf(
                    LinkageBean("上午", "上午"),
                    LinkageBean("下午", "下午"),
                    LinkageBean("晚上", "晚上"),
                ),
                arrayListOf(
                    LinkageBean("上午", "上午"),
                    LinkageBean("下午", "下午"),
                    LinkageBean("晚上", "晚上"),
                ),
                arrayListOf(
                    LinkageBean("上午", "上午"),
                    LinkageBean("下午", "下午"),
                    LinkageBean("晚上", "晚上"),
                ),
                arrayListOf(
                    LinkageBean("上午", "上午"),
                    LinkageBean("下午", "下午"),
                    LinkageBean("晚上", "晚上"),
                ),
                arrayListOf(
                    LinkageBean("上午", "上午"),
                    LinkageBean("下午", "下午"),
                    LinkageBean("晚上", "晚上"),
                ),
            ),
            linkageBeanList1 = arrayListOf(
                arrayListOf(
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数", "测试多字数多字数多字数",5),
                        LinkageBean("测试多字数多字数多字数", "测试多字数多字数多字数",5),
                        LinkageBean("测试多字数多字数多字数", "测试多字数多字数多字数",5),
                        LinkageBean("测试多字数多字数多字数", "测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数", "测试多字数多字数多字数")
                    ),
                    // this option deliberately has no third-level entries
                    arrayListOf(),
                    arrayListOf(
                        LinkageBean("测试多字测试多字数多字数多字数数多字数多字数",
                            "测试测试多字数多字数多字数字数多字数多字数",5),
                        LinkageBean("测试多字数多字数测试多字数多字数多字数多字数",
                            "测试测试多字数多字数多字数多字数多字数多字数",5)
                    )
                ),
                arrayListOf(
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    )
                ),
                arrayListOf(
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    )
                ),
                arrayListOf(
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    )
                ),
                arrayListOf(
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    ),
                    arrayListOf(
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数"),
                        LinkageBean("测试多字数多字数多字数","测试多字数多字数多字数")
                    )
                )
            ),
            onOptionsSelectListenerIndex = UiMainDataStylePicker31
        )
    }
}
