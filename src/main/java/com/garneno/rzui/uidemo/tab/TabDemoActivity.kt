/*
 * Demo screen for tabs over swipeable pages: each title in a fixed list becomes one TabFragment
 * page in a ViewPager, and the TabLayout mirrors those pages. The back button finishes the
 * activity.
 */
package com.garneno.rzui.uidemo.tab

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.google.android.material.tabs.TabLayout

@Route(path = "/rzui/tab/TabDemoActivity")
class TabDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_demo)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }

        // One page per title; the tabs take their text from the page titles and choosing a tab
        // shows its page.
        val titles = listOf("选项一", "选项二", "选项三", "选项四")
        val viewPager = findViewById<ViewPager>(R.id.vp_tab)
        // With this behavior only the shown page is resumed, and other attached pages stay
        // started. FragmentPagerAdapter calls getItem only when the fragment manager has no
        // fragment for that position yet.
        viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = titles.size

            override fun getItem(position: Int): Fragment = TabFragment.newInstance(titles[position])

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Builds one tab per adapter page, with its text from getPageTitle, and keeps the selected
        // tab and the shown page in step.
        findViewById<TabLayout>(R.id.tl_tab).setupWithViewPager(viewPager)
    }
}
