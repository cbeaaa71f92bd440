/*
 * Shows a screen with a titled toolbar over a vertical list of fifty text rows. onCreate wires the
 * toolbar's back action to finish, builds the labels with generateData and hands them to
 * SwipeAdapter. SwipeAdapter binds each label into item_draggable_view and makes that row's right
 * view remove the row from the adapter.
 */
package com.garneno.rzui.uidemo.swipe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar

@Route(path = "/rzui/swipe/SwipeActivity")
class SwipeActivity : AppCompatActivity() {
    /**
     * Nullable because it can only be built in onCreate, once the layout exists; after that it is
     * only handed to the RecyclerView.
     */
    private var mAdapter: SwipeAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe)
        val toolBar: MdtToolBar = findViewById(R.id.tool_bar)
        toolBar.setTitle("SwipeCell")
        toolBar.setOnBackClickListener { finish() }
        val rv = findViewById<RecyclerView>(R.id.rl)
        rv.layoutManager = LinearLayoutManager(this)
        // Fifty rows produce labels item 0 through item 49.
        val mData = generateData(50)
        mAdapter = SwipeAdapter(mData)
        rv.adapter = mAdapter
    }

    /**
     * Labels run from 0 to size minus one, so size 0 returns an empty list; the list is presized
     * to size, which must not be negative for the ArrayList constructor.
     */
    private fun generateData(size: Int): MutableList<String> {
        val data: MutableList<String> = ArrayList(size)
        for (i in 0 until size) {
            data.add("item $i")
        }
        return data
    }

    class SwipeAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_draggable_view, data) {
        /**
         * Called again whenever a recycled view is bound, so the text is overwritten and a new
         * listener replaces the one from the view's previous row.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_content, item)
            // The position is read when the button is clicked, not when the row is bound, so rows
            // shifted by earlier removals still remove themselves; a row already being removed has none.
            helper.getView<View>(R.id.right).setOnClickListener {
                if (helper.adapterPosition != RecyclerView.NO_POSITION) remove(helper.adapterPosition)
            }
        }
    }
}
