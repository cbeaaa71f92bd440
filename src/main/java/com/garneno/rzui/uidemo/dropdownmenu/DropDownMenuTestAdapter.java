/*
 * Supplies a filter drop-down menu with one tab per title, and builds single-choice list views for
 * the first two tabs from two model lists. Each list's selected index is kept in a check-position
 * field, where -1 means nothing is selected and 0 is the default for a non-empty list. A tap on an
 * item records the choice in the shared FilterUrl singleton, notifies the filter listener, and
 * then stores the tapped index. That stored index lets a rebuilt view or a reset restore the
 * highlight.
 */
package com.garneno.rzui.uidemo.dropdownmenu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.garneno.rzui.filter.adapter.FilterTextAdapter;
import com.garneno.rzui.filter.adapter.MenuAdapter;
import com.garneno.rzui.filter.interfaces.OnFilterDoneListener;
import com.garneno.rzui.filter.typeview.SingleListView;
import com.garneno.rzui.filter.util.FilterUrl;
import com.garneno.rzui.filter.view.FilterCheckedTextView;

import java.util.List;

public class DropDownMenuTestAdapter implements MenuAdapter {
    private final Context mContext;


    private String[] titles;
    List<DropDownMenuTestModel> firstList;
    List<DropDownMenuTestModel> secondList;
    List<DropDownMenuTestModel> thirdList;
    List<DropDownMenuTestModel> fourthList;
    List<DropDownMenuTestModel> fifthList;
    SingleListView<DropDownMenuTestModel> firstListView;
    SingleListView<DropDownMenuTestModel> secondListView;
    /**
     * Selected index per list, where -1 means no selection; the constructors and reset set it to 0
     * when the matching list is non-empty.
     */
    int firstCheckPos = -1;
    int secondCheckPos = -1;
    int thirdCheckPos = -1;
    int fourthCheckPos = -1;
    int fifthCheckPos = -1;
    private OnFilterDoneListener onFilterDoneListener;

    /**
     * In this two-list form the third to fifth lists stay null and their positions stay -1.
     */
    public DropDownMenuTestAdapter(Context context,
                                   String[] titles,
                                   OnFilterDoneListener onFilterDoneListener,
                                   List<DropDownMenuTestModel> firstList
            , List<DropDownMenuTestModel> secondList) {
        this.mContext = context;
        this.titles = titles;
        this.firstList = firstList;
        this.secondList = secondList;
        this.onFilterDoneListener = onFilterDoneListener;
        if (secondList != null && secondList.size() > 0) {
            secondCheckPos = 0;
        }
        if (firstList != null && firstList.size() > 0) {
            firstCheckPos = 0;
        }
    }

    /**
     * Each non-empty list starts with its first item selected, while a null or empty list keeps
     * -1.
     */
    public DropDownMenuTestAdapter(Context context,
                                   String[] titles,
                                   OnFilterDoneListener onFilterDoneListener,
                                   List<DropDownMenuTestModel> firstList
            , List<DropDownMenuTestModel> secondList, List<DropDownMenuTestModel> thirdList,
                                   List<DropDownMenuTestModel> fourthList, List<DropDownMenuTestModel> fifthList) {
        this.mContext = context;
        this.titles = titles;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.onFilterDoneListener = onFilterDoneListener;
        if (firstList != null && firstList.size() > 0) {
            firstCheckPos = 0;
        }
        if (secondList != null && secondList.size() > 0) {
            secondCheckPos = 0;
        }
        if (thirdList != null && thirdList.size() > 0) {
            thirdCheckPos = 0;
        }
        if (fourthList != null && fourthList.size() > 0) {
            fourthCheckPos = 0;
        }
        if (fifthList != null && fifthList.size() > 0) {
            fifthCheckPos = 0;
        }
    }

    /**
     * No range check is done; the value goes to setList the next time the first view is built, or
     * is applied by resetChosenPosition.
     */
    public void setFirstCheckPos(int firstCheckPos) {
        this.firstCheckPos = firstCheckPos;
    }

    public void setSecondCheckPos(int secondCheckPos) {
        this.secondCheckPos = secondCheckPos;
    }

    @Override
    public int getMenuCount() {
        // There is one menu per title, so titles must be non-null.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every position, including 3, gets a margin of 0.
        if (position == 3) {
            return 0;
        }
        return 0;
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Starts from the child already at this index; only positions 0 and 1 build a fresh list
        // view, and any other position returns that existing child, or null if there is none.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createFirstView();
                break;
            case 1:
                view = createSecondView();
                break;
            default:
                break;
        }
        return view;
    }

    private View createFirstView() {
        // The reference is kept so resetChosenPosition can update the list later, and each call
        // replaces it with a new view.
        firstListView = new SingleListView<DropDownMenuTestModel>(mContext)
                .adapter(new FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                    @Override
                    public String provideText(DropDownMenuTestModel categoryBean) {
                        return categoryBean.getValue();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                    }
                })
                .onItemClick(item -> {
                    // The selection is published through the FilterUrl singleton as the tab index,
                    // the item key and the item text, because onFilterDone passes only fixed
                    // values.
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().singleListPosition = item.getKey();
                    FilterUrl.instance().positionTitle = item.getValue();
                    // The listener runs before firstCheckPos is updated below, so anything it
                    // reads there is still the previous index.
                    onFilterDone();
                    // Finds the tapped item by key and skips null keys. With duplicate keys the
                    // last match wins: for keys A, B, B, tapping B gives index 2. If nothing
                    // matches, the old index stays.
                    for (int i = 0; i < firstList.size(); i++) {
                        if (firstList.get(i).getKey() != null && firstList.get(i).getKey().equals(item.getKey())) {
                            firstCheckPos = i;
                        }
                    }
                });
        // Passes the remembered index so a rebuilt view receives the last selection.
        firstListView.setList(firstList, firstCheckPos);
        return firstListView;
    }

    private View createSecondView() {
        secondListView = new SingleListView<DropDownMenuTestModel>(mContext)
                .adapter(new FilterTextAdapter<DropDownMenuTestModel>(null, mContext) {
                    @Override
                    public String provideText(DropDownMenuTestModel type) {
                        return type.getValue();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {

                    }
                })
                .onItemClick(item -> {
                    // Same flow as the first list, but tagged as tab 1 and tracked in
                    // secondCheckPos.
                    FilterUrl.instance().position = 1;
                    FilterUrl.instance().singleListPosition = item.getKey();
                    FilterUrl.instance().positionTitle = item.getValue();
                    onFilterDone();
                    for (int i = 0; i < secondList.size(); i++) {
                        if (secondList.get(i).getKey() != null && secondList.get(i).getKey().equals(item.getKey())) {
                            secondCheckPos = i;
                        }
                    }
                });
        secondListView.setList(secondList, secondCheckPos);
        return secondListView;
    }

    private void onFilterDone() {
        // Sends fixed arguments (0, "", ""); the actual choice has to be read from FilterUrl.
        if (onFilterDoneListener != null)
            onFilterDoneListener.onFilterDone(0, "", "");
    }

    /**
     * Restores the constructor defaults for the first two lists only, then applies them to any
     * views already built.
     */
    public void reset() {
        if (firstList != null && firstList.size() > 0) {
            firstCheckPos = 0;
        } else {
            firstCheckPos = -1;
        }
        if (secondList != null && secondList.size() > 0) {
            secondCheckPos = 0;
        } else {
            secondCheckPos = -1;
        }
        resetChosenPosition();
    }

    /**
     * The views are null until getView builds them, so unbuilt lists are skipped; a -1 position
     * clears the list without checking any item.
     */
    public void resetChosenPosition() {
        if (firstListView != null) {
            firstListView.resetList();
            if (firstCheckPos >= 0)
                firstListView.setItemChecked(firstCheckPos, true);
        }
        if (secondListView != null) {
            secondListView.resetList();
            if (secondCheckPos >= 0)
                secondListView.setItemChecked(secondCheckPos, true);
        }
    }
}
