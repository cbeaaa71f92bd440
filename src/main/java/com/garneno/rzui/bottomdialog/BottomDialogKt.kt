/*
 * Shows a bottom-sheet MaterialDialog with a title and either the caller's view or plain text as
 * its body, plus close, positive and negative controls. After wiring the views, it sizes the sheet
 * from the screen height and peekHeightRatio, then shows the dialog and returns it so the caller
 * can dismiss it later.
 */
package com.garneno.rzui.bottomdialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.utils.MDUtil
import com.garneno.rzui.R

/**
 * 底部弹窗
 */
fun showBottomPopup(
    context: Context,
    title: String = "提示",
    positiveText: String = "确定",
    negativeText: String = "取消",
    content: String,
    doPositive: () -> Unit = {},
    doNegative: () -> Unit = {},
    isCancelable: Boolean = true,
    hideNegative: Boolean = false,
    selfView: View? = null,
    peekHeightRatio: Float = 0.6f
): MaterialDialog {

    val materialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        .customView(
            R.layout.dialog_bottom_basic,
            scrollable = false,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        .cornerRadius(10f)
        .cancelable(isCancelable)
    materialDialog.getCustomView().findViewById<TextView>(R.id.tvDialogTitle).text = title

    // A non-null selfView takes priority, and content is then ignored; addView requires that
    // selfView has no parent yet.
    if (selfView != null) {
        materialDialog.getCustomView().findViewById<FrameLayout>(R.id.flDialogContent).removeAllViews()
        materialDialog.getCustomView().findViewById<FrameLayout>(R.id.flDialogContent).addView(selfView)
    } else {
        materialDialog.getCustomView().findViewById<FrameLayout>(R.id.flDialogContent).removeAllViews()
        materialDialog.getCustomView().findViewById<TextView>(R.id.tvDialogContent).text = content
    }

    // The close icon only dismisses and runs neither callback.
    materialDialog.getCustomView().findViewById<ImageView>(R.id.ivDialogClose)
        .setOnClickListener {
            materialDialog.dismiss()
        }

    materialDialog.getCustomView().findViewById<TextView>(R.id.tvDialogPositive).apply {
        text = positiveText
        // Here the callback runs before dismissal, the reverse of the order used in
        // showBasicPopup.
        setOnClickListener {
            doPositive.invoke()
            materialDialog.dismiss()
        }
    }
    materialDialog.getCustomView().findViewById<TextView>(R.id.tvDialogNegative).apply {
        text = negativeText
        setOnClickListener {
            doNegative.invoke()
            materialDialog.dismiss()
        }
    }
    // Hiding keeps the text and listener set above, so showing the view again later would restore
    // a working button.
    if (hideNegative) {
        materialDialog.getCustomView().findViewById<TextView>(R.id.tvDialogNegative).visibility =
            View.GONE
    }

    // If the window or its WindowManager is null, neither the peek height nor the max height is
    // applied.
    materialDialog.window?.windowManager?.let {
        val screenHeight = with(MDUtil) { it.getWidthAndHeight() }.second

        //比例大于0.6时设置展开高度
        if (peekHeightRatio > 0.6f) {
            materialDialog.setPeekHeight((screenHeight * peekHeightRatio).toInt())
        }

        // The max height is always applied, for example 0.6 × 2000 = 1200px for clDialogMain.
        // Cloning first keeps the root's existing constraints, so that applyTo changes only this
        // limit.
        val constraint = ConstraintSet()
        constraint.clone(materialDialog.getCustomView().findViewById<ConstraintLayout>(R.id.clDialogRoot))
        constraint.constrainMaxHeight(
            R.id.clDialogMain,
            (screenHeight * peekHeightRatio).toInt()
        )
        constraint.applyTo(materialDialog.getCustomView().findViewById<ConstraintLayout>(R.id.clDialogRoot))
    }
    materialDialog.show()
    return materialDialog
}
