/*
 * Holds the settings that SearchBar.setParam reads; all fields are mutable and default to a bar
 * with no back, scan or search button.
 */
package com.garneno.rzui.searchbar

data class SearchBarParam(var supportBack: Boolean = false,
                          var supportScan: Boolean = false,
                          var hint: String = "",
                          var keywords: String = "",
                          var onlyRead: Boolean = false,
                          /**
                           * 0:不显示搜索按钮
                           * 1:显示样式1的搜索按钮
                           */
                          var searchBtnStyle: Int = 0
)
