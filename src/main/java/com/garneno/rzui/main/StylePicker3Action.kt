/*
 * Opens a three-level linked option picker on a PreviewMainActivity, filled with fixed weekday,
 * time-of-day and test-text entries. The object is a stateless function object. Calling it passes
 * the activity to showOptionDialog as the dialog context, along with three nested lists of
 * LinkageBean and StylePicker3Selected as the selection handler. The call itself returns nothing,
 * so whatever should happen after the user picks is left to that handler. Data flows one way, from
 * the literal lists built here into the dialog. No call order is needed beyond having an activity
 * to pass in.
 */
package com.garneno.rzui.main

import com.garneno.rzui.picker.LinkageBean
import com.garneno.rzui.picker.showOptionDialog

/**
 * Implementing the function type means the object can be passed or stored wherever a
 * (PreviewMainActivity) -> Unit is accepted. Implementing Serializable means it can also go where
 * a serializable value is required. It declares no fields, so calls share no state and there is
 * nothing but the class itself to serialize. Invoking it twice with the same activity builds
 * identical data and calls showOptionDialog the same way both times.
 */
internal object StylePicker3Action: (PreviewMainActivity) -> Unit, java.io.Serializable {

    /**
     * Each call builds fresh ArrayLists, so any change the dialog makes to them cannot carry over
     * into the next opening. Only the first day has an uneven thirdLinkOptions: its three periods
     * hold 5, 0 and 2 entries, while every other day and period holds 5. The picker must therefore
     * cope with an empty third column, which is reached by choosing day index 0 and period index
     * 1. The first three entries of day 0 period 0, and both entries of period 2, pass an extra
     * argument of 5. Every other LinkageBean gets only two strings, and the two are equal in every
     * entry here.
     */
    override fun invoke(it: PreviewMainActivity) {
        // The three lists are index-aligned. secondLinkOptions holds one period list per day in firstOptions (5 × 3),
        // and thirdLinkOptions holds one third-level list per day and period (5 × 3 × N). Adding a
        // day means adding a matching entry to both nested lists, or the indices stop lining up.
        showOptionDialog(
            context = it, firstOptions = arrayListOf(
                LinkageBean("周一", "周一"),
                LinkageBean("周二", "周二"),
                LinkageBean("周三", "周三"),
                LinkageBean("周四", "周四"),
                LinkageBean("周五", "周五"),
            ), secondLinkOptions = arrayListOf(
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
            thirdLinkOptions = arrayListOf(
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
            onOptionSel = StylePicker3Selected
        )
    }
}
