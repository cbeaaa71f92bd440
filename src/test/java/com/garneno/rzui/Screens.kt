package com.garneno.rzui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garneno.rzui.main.UiLevel0Item
import com.garneno.rzui.main.UiLevel1Item
import com.garneno.rzui.main.PreviewMainActivity
import com.garneno.rzui.main.UiMainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Opens screens the way the app does (launcher, catalogue taps, ARouter) and reads what a screen shows.
 */
object Screens {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun catalogue(): UiMainActivity = Robolectric.buildActivity(UiMainActivity::class.java).setup().get()

    /** Scrolls the item at [position] into view and taps it. */
    fun tapItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The catalogue row of that module name, or else the first whose route is [route]. */
    fun row(main: UiMainActivity, moduleName: String, route: String = ""): UiLevel1Item? =
        main.mAdapter.data.filterIsInstance<UiLevel0Item>().flatMap { it.uiLevel1Item }
            .firstOrNull { it.moduleName == moduleName || moduleName.isEmpty() && it.router == route }

    /** Expands the group that holds [row] and taps the row. */
    fun tapRow(main: UiMainActivity, row: UiLevel1Item) {
        val list = main.findViewById<RecyclerView>(R.id.list)
        val group = main.mAdapter.data.indexOfFirst { it is UiLevel0Item && row in it.uiLevel1Item }
        tapItem(list, group)
        tapItem(list, group + 1 + (main.mAdapter.getItem(group) as UiLevel0Item).uiLevel1Item.indexOf(row))
    }

    /** Opens the screen of catalogue row [moduleName] as a user does. */
    fun open(moduleName: String): Activity {
        val main = catalogue()
        tapRow(main, row(main, moduleName)!!)
        return next()!!.also { idle() }
    }

    /** The latest toast's text, also for utilcodex toasts that carry their own view. */
    fun toastText(): String? {
        idle()
        return ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Taps [style] under the section [section] of the preview screen. */
    fun PreviewMainActivity.tapStyle(section: String, style: String): PreviewMainActivity {
        val box = mContent.getChildAt((0 until mContent.childCount).first { (mContent.getChildAt(it) as? TextView)?.text == section } + 1) as ViewGroup
        (0 until box.childCount).map { box.getChildAt(it) }.first { (it as? TextView)?.text == style }.performClick()
        idle()
        return this
    }

    /** The controller of the activity that next() started last: its recreate() is a rotation. */
    lateinit var started: ActivityController<Activity>

    /** Starts the activity last asked for, with the intent it was asked with. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        started = Robolectric.buildActivity(type, intent).setup()
        return started.get()
    }

    /** The texts of the visible TextViews under [view], top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
