// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: only the members rzui calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.List;

/** One layout per row bound by convert(); an optional footer row follows the data. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    private static final int FOOTER_VIEW = 0x00000555;

    private final int mLayoutResId;
    private View mFooterView;
    private OnItemClickListener mOnItemClickListener;
    protected Context mContext;
    protected List<T> mData;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the data, where the library's
     * getItem returns null.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setFooterView(View footer) {
        mFooterView = footer;
        notifyDataSetChanged();
    }

    /** Inserts the expandable item's sub items right after it. */
    public void expand(int position) {
        // Casts without a check, so a row that is not an AbstractExpandableItem throws
        // ClassCastException, where the library's expand returns 0 and leaves the row as it is.
        AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(position);
        if (item.isExpanded()) return;
        item.setExpanded(true);
        @SuppressWarnings("unchecked")
        List<T> subItems = (List<T>) item.getSubItems();
        mData.addAll(position + 1, subItems);
        notifyItemRangeInserted(position + 1, subItems.size());
    }

    /** Removes the sub items that expand inserted after the expandable item. */
    public void collapse(int position) {
        AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(position);
        if (!item.isExpanded()) return;
        item.setExpanded(false);
        int count = item.getSubItems().size();
        mData.subList(position + 1, position + 1 + count).clear();
        notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? FOOTER_VIEW : getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            // The footer moves into a fresh wrapper if RecyclerView ever asks for a second holder.
            LinearLayout wrapper = new LinearLayout(mContext);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (mFooterView.getParent() != null) ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            wrapper.addView(mFooterView);
            return (K) new BaseViewHolder(wrapper);
        }
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) return;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v ->
                    mOnItemClickListener.onItemClick(this, v, holder.getAdapterPosition()));
        }
        convert(holder, mData.get(position));
    }
}
