// Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem: only the members rzui calls.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A header row whose sub items BaseQuickAdapter.expand/collapse insert and remove. */
public abstract class AbstractExpandableItem<T> {
    private boolean mExpanded;
    private final List<T> mSubItems = new ArrayList<>();

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
