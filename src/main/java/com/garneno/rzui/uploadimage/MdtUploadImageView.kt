/*
 * Sets up a RecyclerView as a fixed-column image grid. The init block reads the uiv_* XML
 * attributes, then builds a GridLayoutManager, a GridSpacingItemDecoration and an
 * UploadImageAdapter from them. The adapter is given the limit, the add icon and the show-only
 * flag. After construction only maxCount can be changed, and its setter passes the new value on to
 * the adapter.
 */
package com.garneno.rzui.uploadimage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garneno.rzui.R
import com.garneno.rzui.utils.SizeUtils

class MdtUploadImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    // Pushes the new limit to the adapter (once set) and refreshes the grid
    var maxCount: Int = 12
        set(value) {
            // During init the adapter is still null when maxCount is first assigned, so only the
            // field is stored; the adapter gets the value through its constructor instead.
            if (adapter != null) {
                (adapter as UploadImageAdapter).apply {
                    maxCount = value
                    notifyDataSetChanged()
                }
            }
            field = value
        }

    /**
     * Column count; the same value goes to both the layout manager and the spacing decoration so
     * the spacing matches the columns.
     */
    private var lineCount = 4

    private var addDrawable = R.drawable.ic_upload_image_add

    private var space = 15f

    private var includeEdge = false

    private var isShowOnly = false

    init {
        val styleableAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MdtUploadImageView, 0, 0)
        try {
            maxCount = styleableAttrs.getInt(R.styleable.MdtUploadImageView_uiv_maxCount, maxCount)
            lineCount = styleableAttrs.getInt(R.styleable.MdtUploadImageView_uiv_lineCount, lineCount)
            addDrawable =
                styleableAttrs.getResourceId(R.styleable.MdtUploadImageView_uiv_addIcon, addDrawable)
            // Read as a plain float and converted with SizeUtils.dp2px only when the decoration is
            // built.
            space = styleableAttrs.getFloat(R.styleable.MdtUploadImageView_uiv_space, space)
            includeEdge = styleableAttrs.getBoolean(
                R.styleable.MdtUploadImageView_uiv_spaceIncludeEdge, includeEdge
            )
            isShowOnly =
                styleableAttrs.getBoolean(R.styleable.MdtUploadImageView_uiv_isShowOnly, isShowOnly)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styleableAttrs.recycle()
        }
        setBackgroundColor(Color.WHITE)
        overScrollMode = View.OVER_SCROLL_NEVER

        val imageAdapter =
            UploadImageAdapter(context, arrayListOf(), maxCount, addDrawable, isShowOnly)
        this.layoutManager = GridLayoutManager(context, lineCount)
        this.addItemDecoration(
            GridSpacingItemDecoration(
                lineCount,
                SizeUtils.dp2px(context, space),
                includeEdge
            )
        )
        // Change animations are turned off right after this, so item updates redraw in place
        // without the default cross-fade.
        adapter = imageAdapter
        (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

}
