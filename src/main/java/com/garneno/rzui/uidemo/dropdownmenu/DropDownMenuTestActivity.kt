/*
 * A demo screen for a divided drop-down filter menu that reports each finished choice back to
 * itself. onCreate inflates the layout, builds option lists, creates adapters, then calls
 * initView, setFrameLayoutContainer and setMenuAdapter on the menu, attaching screenAdapter5. The
 * activity is its own OnFilterDoneListener. When a choice is done, onFilterDone closes the menu
 * and reads position and positionTitle from the shared FilterUrl instance to set that column's
 * indicator text. It then shows a toast with the raw callback arguments.
 */
package com.garneno.rzui.uidemo.dropdownmenu

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garneno.rzui.R
import com.garneno.rzui.filter.DividedDropDownMenu
import com.garneno.rzui.filter.interfaces.OnFilterDoneListener
import com.garneno.rzui.filter.util.FilterUrl

/**
 * Registers the activity with ARouter under this path so it can be opened by route rather than by
 * class reference.
 */
@Route(path = "/rzui/dropdownmenu/DropDownMenuTestActivity")
class DropDownMenuTestActivity : AppCompatActivity(), OnFilterDoneListener {

    /**
     * Resolved on first access, so it must not be touched before setContentView in onCreate has
     * inflated the layout that holds this id.
     */
    val dropDownMenu: DividedDropDownMenu by lazy {
        findViewById(R.id.dropDownMenu)
    }

    /**
     * The FrameLayout handed to the menu through setFrameLayoutContainer; it is lazy for the same
     * reason as dropDownMenu.
     */
    val filtersList: FrameLayout by lazy {
        findViewById(R.id.filters_list)
    }

    /**
     * Entries 0 to 4 are read by index in onFilterDone, so this array needs at least five items in
     * the same order as the menu positions 0 to 4.
     */
    val titleList5: Array<String> by lazy {
        arrayOf("选项1", "选项2选项2选项2选项2选项2选项2", "选项3选项3选项3", "选项4", "选项5")
    }

    val titleList2: Array<String> by lazy {
        arrayOf("选项1啊啊啊啊啊", "选项2")
    }

    val titleGrid: Array<String> by lazy {
        arrayOf("问诊渠道")
    }

    /**
     * Built eagerly when the activity object is constructed, unlike the lazy members above; it is
     * only read in onCreate.
     */
    val tabsGrid: List<DropDownMenuTestModel1> = arrayListOf<DropDownMenuTestModel1>().apply {
        add(DropDownMenuTestModel1(1, "全部渠道", "4"))
        add(DropDownMenuTestModel1(2, "示例渠道甲", "5"))
        add(DropDownMenuTestModel1(3, "示例渠道乙", "6"))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui_drop_down_menu)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }


        //最多上层tab下层数据
        val tabs1 = arrayListOf<DropDownMenuTestModel>().apply {
            add(DropDownMenuTestModel("1", "选项1"))
            add(DropDownMenuTestModel("2", "选项二"))
            add(DropDownMenuTestModel("3", "选项三"))
            add(DropDownMenuTestModel("4", "选项四"))
            add(DropDownMenuTestModel("5", "选项五"))
            add(DropDownMenuTestModel("6", "这是选项字符字符字符字符字符字符字符字换行的样式"))

            add(DropDownMenuTestModel("7", "选项七"))
            add(DropDownMenuTestModel("8", "选项八"))
            add(DropDownMenuTestModel("9", "选项九"))
            add(DropDownMenuTestModel("10", "选项十"))
            add(DropDownMenuTestModel("11", "选项十一"))
            add(DropDownMenuTestModel("12", "选项十二"))
            add(DropDownMenuTestModel("13", "选项十三"))
            add(DropDownMenuTestModel("14", "选项十四"))
            add(DropDownMenuTestModel("15", "选项十五"))
            add(DropDownMenuTestModel("16", "选项十六"))
            add(DropDownMenuTestModel("17", "选项十七"))
            add(DropDownMenuTestModel("18", "选项十八"))
            add(DropDownMenuTestModel("19", "选项十九"))
        }
        //最少上层tab下层数据
        val tabs2 = arrayListOf<DropDownMenuTestModel>().apply {
            add(DropDownMenuTestModel("4", "选项2选项2选项2"))
            add(DropDownMenuTestModel("5", "选项二"))
            add(DropDownMenuTestModel("6", "选项三"))
        }
        //中间数据
        val tabs3 = arrayListOf<DropDownMenuTestModel>().apply {
            add(DropDownMenuTestModel("7", "选项3选项3选项3"))
            add(DropDownMenuTestModel("8", "测试8"))
            add(DropDownMenuTestModel("9", "测试9"))
        }

        val tabs4 = arrayListOf<DropDownMenuTestModel>().apply {
            add(DropDownMenuTestModel("10", "选项4"))
            add(DropDownMenuTestModel("11", "测试11"))
            add(DropDownMenuTestModel("12", "测试12"))
        }

        val tabs5 = arrayListOf<DropDownMenuTestModel>().apply {
            add(DropDownMenuTestModel("13", "选项5"))
            add(DropDownMenuTestModel("14", "测试14"))
            add(DropDownMenuTestModel("15", "测试15"))
            add(DropDownMenuTestModel("16", "测试16"))
            add(DropDownMenuTestModel("17", "测试17"))
            add(DropDownMenuTestModel("18", "测试18"))
            add(DropDownMenuTestModel("19", "测试19"))
            add(DropDownMenuTestModel("20", "测试20"))
            add(DropDownMenuTestModel("21", "测试21"))
        }
        val screenAdapter = DropDownMenuTestAdapter(
            this,
            titleList2,
            this,
            tabs1,
            tabs2
        )
        // Gets titleList5 and the five lists tabs1 through tabs5 in that order; `this` is passed
        // twice because the activity serves both as the context and as the OnFilterDoneListener
        // that receives results.
        val screenAdapter5 = DropDownMenuTestAdapter5(
            this,
            titleList5,
            this,
            tabs1,
            tabs2,
            tabs3,
            tabs4,
            tabs5
        )
        val screenAdapter1 = InquiryDropDownMenuAdapter(
            this,
            titleGrid,
            this,
            tabsGrid,
            arrayListOf(),
            arrayListOf()
        )


        // All three calls run after setContentView, so the lazy view lookups they trigger find
        // their views; the adapter is set last, once the container is in place.
        dropDownMenu.initView()
        dropDownMenu.setFrameLayoutContainer(filtersList)
        dropDownMenu.setMenuAdapter(screenAdapter5)

    }

    /**
     * The position parameter is only shown in the toast; the indicator update is driven by
     * FilterUrl.instance().position, read from the shared singleton.
     */
    override fun onFilterDone(position: Int, key: String?, value: String?) {
        // The menu is closed first, whatever position is reported, so it collapses even when no
        // branch below matches.
        dropDownMenu.close()
        // Only positions 0 to 4 have branches; any other value leaves every indicator unchanged
        // and goes straight to the toast.
        when (FilterUrl.instance().position) {
            0 -> {
                // The literal must equal titleList5[0]. Choosing "选项1" sets titleList5[0] as the
                // text; choosing "选项二" sets "选项二" from positionTitle.
                if (FilterUrl.instance().positionTitle == "选项1") {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        titleList5[0],
                        FilterUrl.instance().position
                    )
                } else {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        FilterUrl.instance().positionTitle,
                        FilterUrl.instance().position
                    )
                }

            }
            1 -> {
                // Same pattern for position 1: the literal matches titleList5[1], so choosing that
                // default entry shows the title from the array and any other choice shows
                // positionTitle.
                if (FilterUrl.instance().positionTitle == "选项2选项2选项2选项2选项2选项2") {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        titleList5[1],
                        FilterUrl.instance().position
                    )
                } else {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        FilterUrl.instance().positionTitle,
                        FilterUrl.instance().position
                    )
                }
            }

            2 -> {
                // Position 2 compares against the same text as titleList5[2]; the two must be
                // edited together or the default-title branch stops matching.
                if (FilterUrl.instance().positionTitle == "选项3选项3选项3") {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        titleList5[2],
                        FilterUrl.instance().position
                    )
                } else {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        FilterUrl.instance().positionTitle,
                        FilterUrl.instance().position
                    )
                }
            }

            3 -> {
                // Position 3 follows the same rule, keyed on the text of titleList5[3].
                if (FilterUrl.instance().positionTitle == "选项4") {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        titleList5[3],
                        FilterUrl.instance().position
                    )
                } else {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        FilterUrl.instance().positionTitle,
                        FilterUrl.instance().position
                    )
                }
            }

            4 -> {
                // Position 4, the last column with a branch, is keyed on the text of
                // titleList5[4].
                if (FilterUrl.instance().positionTitle == "选项5") {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        titleList5[4],
                        FilterUrl.instance().position
                    )
                } else {
                    dropDownMenu.setPositionIndicatorText(
                        FilterUrl.instance().position,
                        FilterUrl.instance().positionTitle,
                        FilterUrl.instance().position
                    )
                }
            }
        }

        // Kotlin string templates print a null key or value as the text "null", so the toast still
        // appears when the listener passes nulls.
        Toast.makeText(this, "TabPosition:$position   key:$key    value:$value", Toast.LENGTH_SHORT)
            .show()
    }


}
