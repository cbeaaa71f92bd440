package com.garneno.rzui.main

import java.io.Serializable

/**
 *       组件页面样式
 */
data class PreviewStyle(
    //样式名
    val styleTitle: String,
    //路由地址
    val router: String? = "",
    //点击事件, 如果使用 block 引入activity内容，注意context持有的问题
    val block: ((PreviewMainActivity) -> Unit)? = null
) : Serializable
