package com.garneno.rzui.main

import java.io.Serializable

/**
 *       组件页面标题行
 */
data class PreviewBean(
    //组件标题，比如，Banner，图标，饼状图
    val title: String,
    //具体样式列表
    val styles: MutableList<PreviewStyle>
) : Serializable
