/*
 * Supplies a drop-down filter menu whose tab count and titles come from the titles array, and
 * keeps up to three option lists with a selected index for each. getView builds a single-choice
 * grid only for tab 0, fills it from firstList and preselects firstCheckPos. Any other tab falls
 * back to the container's existing child at that index. Tapping a grid item stores the tab and
 * title in the shared FilterUrl instance, moves firstCheckPos to the item with the matching key,
 * and reports the choice through onFilterDone. reset recomputes all three indices and reapplies
 * them to whichever list-view fields are non-null.
 */
package com.garneno.rzui.uidemo.dropdownmenu

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.garneno.rzui.filter.adapter.MenuAdapter
import com.garneno.rzui.filter.adapter.SimpleTextAdapter
import com.garneno.rzui.filter.interfaces.OnFilterDoneListener
import com.garneno.rzui.filter.interfaces.OnFilterItemClickListener
import com.garneno.rzui.filter.typeview.SingleGridView
import com.garneno.rzui.filter.typeview.SingleListView
import com.garneno.rzui.filter.util.FilterUrl
import com.garneno.rzui.filter.view.FilterCheckedTextView

class InquiryDropDownMenuAdapter(
    context: Context,
    titles: Array<String>,
    onFilterDoneListener: OnFilterDoneListener?,

    firstList: List<DropDownMenuTestModel1>,
    secondList: List<DropDownMenuTestModel1>,
    thirdList: List<DropDownMenuTestModel1>
) : MenuAdapter {


    private var mContext: Context
    private var onFilterDoneListener: OnFilterDoneListener? = null
    private var titles: Array<String>

    var firstList: List<DropDownMenuTestModel1>? = null
    var secondList: List<DropDownMenuTestModel1>? = null
    var thirdList: List<DropDownMenuTestModel1>? = null

    /**
     * Selected index per list, where -1 means nothing is selected; init sets an index to 0 only
     * when its list has entries.
     */
    var firstCheckPos = -1
    var secondCheckPos = -1
    var thirdCheckPos = -1


    /**
     * These are read only by resetChosenPosition, which skips any field that is null.
     */
    var firstListView: SingleListView<DropDownMenuTestModel1>? = null
    var secondListView: SingleListView<DropDownMenuTestModel1>? = null
    var thirdListView: SingleListView<DropDownMenuTestModel1>? = null

    init {
        this.mContext = context
        this.onFilterDoneListener = onFilterDoneListener
        this.titles = titles
        this.firstList = firstList
        this.secondList = secondList
        this.thirdList = thirdList

        // Preselect the first entry of every non-empty list
        if (!firstList.isEmpty()) {
            firstCheckPos = 0
        }
        if (!secondList.isEmpty()) {
            secondCheckPos = 0
        }
        if (!thirdList.isEmpty()) {
            thirdCheckPos = 0
        }
    }

    override fun getMenuCount(): Int = titles.size
    override fun getMenuTitle(position: Int): String = titles[position]
    override fun getBottomMargin(position: Int): Int = 0
    /**
     * A new grid is built on every call for position 0, so a selection shown there comes only from
     * firstCheckPos.
     */
    override fun getView(position: Int, parentContainer: FrameLayout): View {
        var view = parentContainer.getChildAt(position)
        when (position) {
            0 -> view = createFirstView()
        }
        return view
    }

    private fun createFirstView(): View {
        val singleGridView =
            SingleGridView<DropDownMenuTestModel1>(mContext)
                .adapter(object : SimpleTextAdapter<DropDownMenuTestModel1>(null, mContext) {
                    override fun provideText(t: DropDownMenuTestModel1): String {
                        return t.value
                    }

                    override fun initCheckedTextView(
                        checkedTextView: FilterCheckedTextView
                    ) {
                    }
                })
                .onItemClick(object : OnFilterItemClickListener<DropDownMenuTestModel1> {
                    override fun onItemClick(item: DropDownMenuTestModel1) {
                        val tempKey = item.key
                        val tempValue = item.value

                        // The shared FilterUrl singleton records that tab 0 was used and that its
                        // title is now the tapped value.
                        FilterUrl.instance().position = 0
                        FilterUrl.instance().positionTitle = tempValue

                        // The scan matches by key rather than by identity, so the last match wins.
                        // For keys [3, 5, 3], tapping key 3 sets firstCheckPos to 2. With no
                        // match, the old index is kept.
                        for (h in 0 until firstList!!.size) {

                            if (firstList!![h].key==tempKey){
                                firstCheckPos = h
                            }
                        }

                        onFilterDone(0, tempKey, tempValue)
                    }
                })

        // The stored index is passed in so that a rebuilt grid shows the item chosen earlier.
        singleGridView.setList(firstList, firstCheckPos)


        return singleGridView
    }


    /**
     * The integer key is sent as a string after the title, so key 7 arrives as "7". Nothing
     * happens when no listener was given.
     */
    private fun onFilterDone(position: Int, urlValue: Int, title: String) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener?.onFilterDone(position, title, "" + urlValue)
        }
    }

    /**
     * This restores the same first-entry selection init chose: 0 for a non-empty list, or -1 for a
     * null or empty one. It then pushes the indices to the views.
     */
    fun reset() {
        firstCheckPos = if (firstList != null && !firstList!!.isEmpty()) 0 else -1
        secondCheckPos = if (secondList != null && !secondList!!.isEmpty()) 0 else -1
        thirdCheckPos = if (thirdList != null && !thirdList!!.isEmpty()) 0 else -1
        resetChosenPosition()
    }

    /**
     * Each present view is cleared first and then checked only for a non-negative index, so an
     * empty list leaves nothing checked.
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
    }
}
