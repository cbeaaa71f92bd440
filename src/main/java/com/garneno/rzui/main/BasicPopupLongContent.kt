package com.garneno.rzui.main

import com.garneno.rzui.basic.showBasicPopup

/**
 * Many string literals are joined into one longContent, with a title and positiveText. Each
 * literal piece can be edited alone without touching the rest.
 */
internal val BasicPopupLongContent: PreviewMainActivity.() -> Unit = {
    showBasicPopup(
        context = this,
        title = "这是标题",
        longContent = "这里是内容，这里展示最大宽度内容显示不下支持滑动，这里是内容，" +
                "这里展示最大宽度内容显示不下支持滑动，这里是内容，" +
                "这里展示最大宽度内容显示不下支持滑动。 " +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动，" +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动。 " +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动。" +
                "这里是内容，这里展示最大宽度内容显示不支持滑动。" +
                "这里是内容，这里展示最大" +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动。" +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动。" +
                "这里是内容，这里展示最大宽度内容显示不下支持滑动。",
        positiveText = "主要操作"
    )
}
