/*
 * Shows a centred toast built from an inflated layout, with either a plain message or a message
 * under a top icon, in short or long duration. The four public entry points only pick the duration
 * and icon, and all of them go through showToast. It cancels any toast still held in sToast before
 * building a new one, so only the latest message is on screen.
 */
package com.garneno.rzui.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garneno.rzui.R

/**
 * toast提示
 */
object ToastUtils {
    private var sToast: Toast? = null
    @JvmStatic
    fun show(context: Context, msg: String) {
        showToast(context, msg, Toast.LENGTH_SHORT, 0)
    }
    @JvmStatic
    fun showL(context: Context, msg: String) {
        showToast(context, msg, Toast.LENGTH_LONG, 0)
    }
    @JvmStatic
    fun show(context: Context, msg: String, drawableRes: Int) {
        showToast(context, msg, Toast.LENGTH_SHORT, drawableRes)
    }
    @JvmStatic
    fun showL(context: Context, msg: String, drawableRes: Int) {
        showToast(context, msg, Toast.LENGTH_LONG, drawableRes)
    }
    @JvmStatic
    private fun showToast(context: Context, msg: String, duration: Int, drawableRes: Int) {
        // Cancelling first makes a new message replace the old one at once instead of queuing
        // behind it.
        if (sToast != null) {
            sToast!!.cancel()
            sToast = null
        }
        // The application context, so the static toast keeps no finished activity alive.
        sToast = Toast(context.applicationContext)
        val view = LayoutInflater.from(context.applicationContext).inflate(R.layout.layout_ui_toast, null)
        val tvSingle = view.findViewById<TextView>(R.id.tv_single)
        val tvWithDrawable = view.findViewById<TextView>(R.id.tv_with_drawable)
        // A drawableRes of 0 means no icon, so only tv_single is shown; any other id shows
        // tv_with_drawable instead.
        if (drawableRes == 0) {
            tvSingle.visibility = View.VISIBLE
            tvWithDrawable.visibility = View.GONE
            tvSingle.text = msg
        } else {
            tvSingle.visibility = View.GONE
            tvWithDrawable.visibility = View.VISIBLE
            tvWithDrawable.text = msg
            // The id goes in the top slot (start, top, end, bottom), which places the icon above
            // the text.
            tvWithDrawable.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableRes, 0, 0)
        }
        sToast!!.duration = duration
        sToast!!.view = view
        sToast!!.setGravity(Gravity.CENTER, 0, 0)
        sToast!!.show()
    }
}
