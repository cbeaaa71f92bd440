// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: only the member rzui calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** Picks the layout BaseMultiItemQuickAdapter.addItemType mapped to this type. */
    int getItemType();
}
