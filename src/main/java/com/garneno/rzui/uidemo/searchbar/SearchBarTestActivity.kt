package com.garneno.rzui.uidemo.searchbar

import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.searchbar.SearchBar
import com.garneno.rzui.searchbar.SearchBarParam

/**
 * Other screens reach this activity through this route string.
 */
@Route(path = "/rzui/searchbar/SearchBarTestActivity")
class SearchBarTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bar_test)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }

        //默认样式
        val sbaleStyle1SB1 = findViewById<SearchBar>(R.id.sb_1)
        val sbaleStyle1SB2 = findViewById<SearchBar>(R.id.sb_2)
        // Each bar is configured by assigning a whole SearchBarParam. Fields left out keep their
        // defaults, so sb_1 shows the plain default style.
        sbaleStyle1SB1.setParam(SearchBarParam()) //默认
        sbaleStyle1SB2.setParam(SearchBarParam(onlyRead = true)) //不可输入

        //样式1
        val sbaleStyle1SB3 = findViewById<SearchBar>(R.id.sb_3)
        val sbaleStyle1SB4 = findViewById<SearchBar>(R.id.sb_4)
        val sbaleStyle1SB5 = findViewById<SearchBar>(R.id.sb_5)
        sbaleStyle1SB3.setParam(SearchBarParam(searchBtnStyle = 1))
        sbaleStyle1SB4.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 1))
        sbaleStyle1SB5.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 1))

        //样式2
        val sbaleStyle1SB6 = findViewById<SearchBar>(R.id.sb_6)
        val sbaleStyle1SB7 = findViewById<SearchBar>(R.id.sb_7)
        val sbaleStyle1SB8 = findViewById<SearchBar>(R.id.sb_8)
        sbaleStyle1SB6.setParam(SearchBarParam(searchBtnStyle = 2))
        sbaleStyle1SB7.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 2))
        sbaleStyle1SB8.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 2))

        //样式3，带扫描
        val sbaleStyle1SB9 = findViewById<SearchBar>(R.id.sb_9)
        val sbaleStyle1SB10 = findViewById<SearchBar>(R.id.sb_10)
        val sbaleStyle1SB11 = findViewById<SearchBar>(R.id.sb_11)
        // Only style 3 bars set supportScan, so these are the only bars with a scan entry.
        sbaleStyle1SB9.setParam(SearchBarParam(searchBtnStyle = 3 , supportScan = true))
        sbaleStyle1SB10.setParam(SearchBarParam(hint = "这里是要搜索的内容",searchBtnStyle = 3, supportScan = true))
        sbaleStyle1SB11.setParam(SearchBarParam(onlyRead = true, hint = "这里是要搜索的内容",searchBtnStyle = 3, supportScan = true))

        // Only sb_11 gets a listener. The other bars react to no back, search or scan taps here.
        sbaleStyle1SB11.setOnclickListener(object : SearchBar.OnClickListener{
            override fun onBackClick() {
                Toast.makeText(this@SearchBarTestActivity , "点击回退" , Toast.LENGTH_SHORT).show()
            }

            // The entered keywords are not shown; the toast only confirms the tap.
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
