/*
 * Builds and shows a centered MaterialDialog from a custom layout, choosing the long-text layout
 * whenever longContent is non-empty. Each optional view is hidden when its argument is empty (or
 * zero for the image) and shown and filled otherwise. Both buttons dismiss the dialog and then run
 * their callback. The dialog is not returned, so callers cannot dismiss it themselves.
 */
package com.garneno.rzui.basic

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.garneno.rzui.R

/**
 * 弹窗，longContent 不为空时使用长文本布局
 */
fun showBasicPopup(
    context: Context,
    imgResource: Int = 0,
    title: String = "",
    primaryContent: String = "",
    secondaryContent: String = "",
    longContent: String = "",
    negativeText: String = "",
    positiveText: String = "",
    doNegative: () -> Unit = {},
    doPositive: () -> Unit = {},
    cancelable: Boolean = true
) {
    val dialog = MaterialDialog(context)
        .customView(
            if (longContent.isEmpty()) R.layout.dialog_basic else R.layout.dialog_basic_long,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        .cornerRadius(6f)
        .cancelable(cancelable)
    // The ids below are looked up in whichever layout was chosen, so both layouts need to define
    // all of them for the view setup to work.
    val view = dialog.getCustomView()
    val imgTop = view.findViewById<ImageView>(R.id.iv_top)
    val tvTitle = view.findViewById<TextView>(R.id.tv_title)
    val tvPrimaryContent = view.findViewById<TextView>(R.id.tv_primary_content)
    val tvSecondaryContent = view.findViewById<TextView>(R.id.tv_secondary_content)
    val tvNegative = view.findViewById<TextView>(R.id.tv_negative)
    val tvPositive = view.findViewById<TextView>(R.id.tv_positive)
    val hDivider = view.findViewById<View>(R.id.h_divider)
    val vDivider = view.findViewById<View>(R.id.v_divider)
    val tvLongContent = view.findViewById<TextView>(R.id.tv_long_content)

    // Zero means no image; any other value is passed to setImageResource as a drawable id.
    if (imgResource == 0) {
        imgTop.visibility = View.GONE
    } else {
        imgTop.visibility = View.VISIBLE
        imgTop.setImageResource(imgResource)
    }
    if (title.isEmpty()) {
        tvTitle.visibility = View.GONE
    } else {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    }
    if (primaryContent.isEmpty()) {
        tvPrimaryContent.visibility = View.GONE
    } else {
        tvPrimaryContent.visibility = View.VISIBLE
        tvPrimaryContent.text = primaryContent
    }
    if (secondaryContent.isEmpty()) {
        tvSecondaryContent.visibility = View.GONE
    } else {
        tvSecondaryContent.visibility = View.VISIBLE
        tvSecondaryContent.text = secondaryContent
    }
    // The vertical divider goes with the negative button, so when the text is empty only the
    // positive button remains, without a separator.
    if (negativeText.isEmpty()) {
        tvNegative.visibility = View.GONE
        vDivider.visibility = View.GONE
    } else {
        tvNegative.visibility = View.VISIBLE
        vDivider.visibility = View.VISIBLE
        tvNegative.text = negativeText
    }
    // Only the text is set here; this view's visibility is never changed, so it relies on the
    // layout.
    if (longContent.isNotEmpty()) {
        tvLongContent.text = longContent
    }
    // The positive button is always shown, even when positiveText is empty.
    tvPositive.text = positiveText

    // Dismissing before invoking the callback means the callback runs with this dialog already
    // closing, so it can safely open another one.
    tvNegative.setOnClickListener {
        dialog.dismiss()
        doNegative.invoke()
    }
    tvPositive.setOnClickListener {
        dialog.dismiss()
        doPositive.invoke()
    }
    dialog.show()
}
