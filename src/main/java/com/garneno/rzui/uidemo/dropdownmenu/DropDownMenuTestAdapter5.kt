/*
 * Backs a drop-down filter menu with one single-choice list per title, for up to five lists.
 * getView builds a fresh SingleListView for positions 0 to 4, fills it from that position's list
 * and checks the stored index. A tap writes the menu position, item key and value into the shared
 * FilterUrl instance, passes them to the listener, and records the tapped index. reset and
 * resetChosenPosition move every index back to the first item, or to -1 for an empty list, and
 * apply it to any views already built, so they only affect views that getView has created.
 */
package com.garneno.rzui.uidemo.dropdownmenu

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.garneno.rzui.filter.adapter.FilterTextAdapter
import com.garneno.rzui.filter.adapter.MenuAdapter
import com.garneno.rzui.filter.interfaces.OnFilterDoneListener
import com.garneno.rzui.filter.typeview.SingleListView
import com.garneno.rzui.filter.util.FilterUrl
import com.garneno.rzui.filter.view.FilterCheckedTextView

/**
 * The menu count comes from titles alone, so titles and the five lists must line up by position; a
 * title at index 5 or beyond gets no list built for it.
 */
class DropDownMenuTestAdapter5(
    context: Context,
    private var titles: Array<String>,
    onFilterDoneListener: OnFilterDoneListener?,
    firstList: List<DropDownMenuTestModel>,
    secondList: List<DropDownMenuTestModel>,
    thirdList: List<DropDownMenuTestModel>,
    fourthList: List<DropDownMenuTestModel>,
    fifthList: List<DropDownMenuTestModel>
) : MenuAdapter {

    private var mContext: Context = context

    /**
     * Assigned in the init block rather than at declaration; when it is null, taps still update
     * FilterUrl and the check index.
     */
    private var onFilterDoneListener: OnFilterDoneListener?

    var firstList: List<DropDownMenuTestModel>? = firstList
    var secondList: List<DropDownMenuTestModel>? = secondList
    var thirdList: List<DropDownMenuTestModel>? = thirdList
    var fourthList: List<DropDownMenuTestModel>? = fourthList
    var fifthList: List<DropDownMenuTestModel>? = fifthList

    /**
     * A check index of -1 means no item is checked. init sets it to 0 for a non-empty list, and a
     * tap moves it to the tapped item.
     */
    var firstCheckPos = -1
    var secondCheckPos = -1
    var thirdCheckPos = -1
    var fourthCheckPos = -1
    var fifthCheckPos = -1

    /**
     * These stay null until getView builds them, and resetChosenPosition skips any that are still
     * null.
     */
    var firstListView: SingleListView<DropDownMenuTestModel>? = null
    var secondListView: SingleListView<DropDownMenuTestModel>? = null
    var thirdListView: SingleListView<DropDownMenuTestModel>? = null
    var fourthListView: SingleListView<DropDownMenuTestModel>? = null
    var fifthListView: SingleListView<DropDownMenuTestModel>? = null

    override fun getMenuCount(): Int {
        return titles.size
    }

    override fun getMenuTitle(position: Int): String {
        // position must be below titles.size, or the array access throws.
        return titles[position]
    }

    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, parentContainer: FrameLayout): View {
        // The container's existing child is kept only for positions outside 0 to 4; every known
        // position gets a newly built view.
        var contentView = parentContainer.getChildAt(position)

        // The list view for a known position is always rebuilt
        when (position) {
            // Each call replaces the stored view field, so an earlier view for the same position
            // is no longer reached by resetChosenPosition.
            0 -> contentView = createFirstView()!!
            1 -> contentView = createSecondView()!!
            2 -> contentView = createThirdView()!!
            3 -> contentView = createFourthView()!!
            4 -> contentView = createFifthView()!!
            else -> {
            }
        }

        return contentView
    }

    init {
        this.onFilterDoneListener = onFilterDoneListener

        // For example, a three-item first list starts with index 0 checked, while an empty one
        // keeps -1 and shows nothing checked.
        if (firstList.isNotEmpty()) {
            firstCheckPos = 0
        }
        if (secondList.isNotEmpty()) {
            secondCheckPos = 0
        }
        if (thirdList.isNotEmpty()) {
            thirdCheckPos = 0
        }
        if (fourthList.isNotEmpty()) {
            fourthCheckPos = 0
        }
        if (fifthList.isNotEmpty()) {
            fifthCheckPos = 0
        }
    }

    private fun createFirstView(): View? {
        // Builds the list view, hooks a text adapter and a click handler onto it, then hands it
        // the list and the current check index.
        firstListView = SingleListView<DropDownMenuTestModel>(mContext)
            .adapter(object : FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                override fun provideText(categoryBean: DropDownMenuTestModel): String {
                    // Each row shows the item's value; its key is only used for matching and
                    // reporting.
                    return categoryBean.value
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                }
            })
            .onItemClick { (key, value) ->
                FilterUrl.instance().position = 0
                // FilterUrl is a single shared instance, so a tap in any of the five menus
                // overwrites what another menu stored there.
                FilterUrl.instance().singleListPosition = key
                FilterUrl.instance().positionTitle = value
                // The listener runs before firstCheckPos is updated, so code called from it still
                // sees the previous index.
                onFilterDone(0, key, value)
                // Items with a null key are skipped, and if several items share the tapped key,
                // the last one wins. For keys [a, b, a], tapping a sets the index to 2. If no key
                // matches, the index stays unchanged.
                for (i in firstList!!.indices) {
                    if (firstList!![i].key != null && firstList!![i].key == key) {
                        firstCheckPos = i
                    }
                }
            }
        // Passing the stored index makes a rebuilt view show the previous choice again.
        firstListView?.setList(firstList, firstCheckPos)
        return firstListView
    }

    private fun createSecondView(): View? {
        // Same as the first menu, but this one reports menu position 1 and tracks secondList and
        // secondCheckPos.
        secondListView = SingleListView<DropDownMenuTestModel>(mContext)
            .adapter(object : FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {

                override fun provideText(type: DropDownMenuTestModel): String {
                    return type.value
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                }
            })
            .onItemClick { (key, value) ->
                FilterUrl.instance().position = 1
                FilterUrl.instance().singleListPosition = key
                FilterUrl.instance().positionTitle = value
                onFilterDone(1, key, value)
                for (i in secondList!!.indices) {
                    if (secondList!![i].key != null && secondList!![i].key == key) {
                        secondCheckPos = i
                    }
                }
            }
        secondListView?.setList(secondList, secondCheckPos)
        return secondListView
    }

    private fun createThirdView(): View? {
        // Same as the first menu, but this one reports menu position 2 and tracks thirdList and
        // thirdCheckPos.
        thirdListView = SingleListView<DropDownMenuTestModel>(mContext)
            .adapter(object : FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                override fun provideText(type: DropDownMenuTestModel): String {
                    return type.value
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                }
            })
            .onItemClick { (key, value) ->
                FilterUrl.instance().position = 2
                FilterUrl.instance().singleListPosition = key
                FilterUrl.instance().positionTitle = value
                onFilterDone(2, key, value)
                for (i in thirdList!!.indices) {
                    if (thirdList!![i].key != null && thirdList!![i].key == key) {
                        thirdCheckPos = i
                    }
                }
            }
        thirdListView?.setList(thirdList, thirdCheckPos)
        return thirdListView
    }

    private fun createFourthView(): View? {
        // Same as the first menu, but this one reports menu position 3 and tracks fourthList and
        // fourthCheckPos.
        fourthListView = SingleListView<DropDownMenuTestModel>(mContext)
            .adapter(object : FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                override fun provideText(type: DropDownMenuTestModel): String {
                    return type.value
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                }
            })
            .onItemClick { (key, value) ->
                FilterUrl.instance().position = 3
                FilterUrl.instance().singleListPosition = key
                FilterUrl.instance().positionTitle = value
                onFilterDone(3, key, value)
                for (i in fourthList!!.indices) {
                    if (fourthList!![i].key != null && fourthList!![i].key == key) {
                        fourthCheckPos = i
                    }
                }
            }
        fourthListView?.setList(fourthList, fourthCheckPos)
        return fourthListView
    }

    private fun createFifthView(): View? {
        // Same as the first menu, but this one reports menu position 4 and tracks fifthList and
        // fifthCheckPos.
        fifthListView = SingleListView<DropDownMenuTestModel>(mContext)
            .adapter(object : FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                override fun provideText(type: DropDownMenuTestModel): String {
                    return type.value
                }

                override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                }
            })
            .onItemClick { (key, value) ->
                FilterUrl.instance().position = 4
                FilterUrl.instance().singleListPosition = key
                FilterUrl.instance().positionTitle = value
                onFilterDone(4, key, value)
                for (i in fifthList!!.indices) {
                    if (fifthList!![i].key != null && fifthList!![i].key == key) {
                        fifthCheckPos = i
                    }
                }
            }
        fifthListView?.setList(fifthList, fifthCheckPos)
        return fifthListView
    }

    /**
     * Forwards the menu position and the tapped item's key and value unchanged; nothing happens
     * when no listener was given.
     */
    private fun onFilterDone(position: Int, positionKey: String, positionValue: String) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener!!.onFilterDone(position, positionKey, positionValue)
        }
    }

    fun reset() {
        // Uses the lists as they are now, since these fields are public vars. A list that was
        // replaced by an empty one, or set to null, resets to -1.
        firstCheckPos = if (firstList?.isNotEmpty() == true) 0 else -1
        secondCheckPos = if (secondList?.isNotEmpty() == true) 0 else -1
        thirdCheckPos = if (thirdList?.isNotEmpty() == true) 0 else -1
        fourthCheckPos = if (fourthList?.isNotEmpty() == true) 0 else -1
        fifthCheckPos = if (fifthList?.isNotEmpty() == true) 0 else -1
        resetChosenPosition()
    }

    /**
     * Clears each built view with resetList, then re-checks its stored index. An index of -1
     * leaves that view with nothing checked.
     */
    fun resetChosenPosition() {
        if (firstListView != null) {
            firstListView?.resetList()
            if (firstCheckPos >= 0) {
                firstListView?.setItemChecked(firstCheckPos, true)
            }
        }

        if (secondListView != null) {
            secondListView?.resetList()
            if (secondCheckPos >= 0) {
                secondListView?.setItemChecked(secondCheckPos, true)
            }
        }

        if (thirdListView != null) {
            thirdListView?.resetList()
            if (thirdCheckPos >= 0) {
                thirdListView?.setItemChecked(thirdCheckPos, true)
            }
        }

        if (fourthListView != null) {
            fourthListView?.resetList()
            if (fourthCheckPos >= 0) {
                fourthListView?.setItemChecked(fourthCheckPos, true)
            }
        }

        if (fifthListView != null) {
            fifthListView?.resetList()
            if (fifthCheckPos >= 0) {
                fifthListView?.setItemChecked(fifthCheckPos, true)
            }
        }
    }
}
