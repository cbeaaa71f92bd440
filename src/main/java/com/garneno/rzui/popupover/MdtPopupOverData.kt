package com.garneno.rzui.popupover

import androidx.annotation.DrawableRes

/**
 * 描述:数据实体
 */
data class MdtPopupOverData(val text: String, @DrawableRes val drawableRes: Int? = 0)
