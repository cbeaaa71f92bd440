/*
 * Shows a demo screen of eleven SearchBar views, each configured once through setParam with a
 * SearchBarParam. Bars 1 and 2 show the default look, then searchBtnStyle values 1, 2 and 3 each
 * get three bars: one plain, one with a custom hint, and one with that hint plus onlyRead. Only
 * the last bar gets a click listener, which answers each event with a short toast.
 */
package com.garneno.rzui.uidemo.searchbar

import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.searchbar.SearchBar
import com.garneno.rzui.searchbar.SearchBarParam

@Route(path = "/rzui/searchbar/SearchBarTestActivity")
class SearchBarTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bar_test)

        // This back button closes the activity and is separate from the back callback registered
        // on searchBar11 below.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }

        //默认样式
        val searchBar1 = findViewById<SearchBar>(R.id.sb_1)
        val searchBar2 = findViewById<SearchBar>(R.id.sb_2)
        searchBar1.setParam(SearchBarParam()) //默认
        // onlyRead = true is the only difference from searchBar1, so these two bars show the
        // default look with and without input.
        searchBar2.setParam(SearchBarParam(onlyRead = true)) //不可输入

        //样式1
        val searchBar3 = findViewById<SearchBar>(R.id.sb_3)
        val searchBar4 = findViewById<SearchBar>(R.id.sb_4)
        val searchBar5 = findViewById<SearchBar>(R.id.sb_5)
        searchBar3.setParam(SearchBarParam(searchBtnStyle = 1))
        // Arguments are passed by name, so any SearchBarParam parameter left out keeps its default
        // value.
        searchBar4.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 1))
        searchBar5.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 1))

        //样式2
        val searchBar6 = findViewById<SearchBar>(R.id.sb_6)
        val searchBar7 = findViewById<SearchBar>(R.id.sb_7)
        val searchBar8 = findViewById<SearchBar>(R.id.sb_8)
        searchBar6.setParam(SearchBarParam(searchBtnStyle = 2))
        searchBar7.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 2))
        searchBar8.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 2))

        //样式3，带扫描
        val searchBar9 = findViewById<SearchBar>(R.id.sb_9)
        val searchBar10 = findViewById<SearchBar>(R.id.sb_10)
        val searchBar11 = findViewById<SearchBar>(R.id.sb_11)
        // Only style 3 bars set supportScan, so these are the only bars with a scan entry.
        searchBar9.setParam(SearchBarParam(searchBtnStyle = 3 , supportScan = true))
        searchBar10.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 3, supportScan = true))
        searchBar11.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 3, supportScan = true))

        // Only searchBar11 registers a listener, so taps on the other ten bars produce no toast
        // from this activity.
        searchBar11.setOnclickListener(object : SearchBar.OnClickListener{
            override fun onBackClick() {
                Toast.makeText(this@SearchBarTestActivity , "点击回退" , Toast.LENGTH_SHORT).show()
            }

            // The keywords argument is ignored, and the toast text is always the same.
            override fun onSearchClick(keywords: String) {
                Toast.makeText(this@SearchBarTestActivity , "点击搜索" , Toast.LENGTH_SHORT).show()
            }

            override fun onScanClick() {
                Toast.makeText(this@SearchBarTestActivity , "点击扫描" , Toast.LENGTH_SHORT).show()
            }

            override fun onBgClick() {


            }

        })

    }
}
