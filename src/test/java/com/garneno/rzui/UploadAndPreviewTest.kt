/*
 * Covers the image uploader grid, the image preview screen and the deletions they pass between
 * them. preview opens the preview catalogue screen, taps a style and creates the
 * MdtImagePreviewActivity it asked for. Small extension helpers read the preview's toolbar title,
 * its delete text and its pager. The upload tests work on the grid's view holders and advance the
 * main looper clock with later so that delayed status changes run. They also answer for the
 * gallery through PictureSelectionConfig.listener and hand the preview's result back to the grid
 * with receiveResult. The last test checks UploadImageAdapter's item counting directly.
 */
package com.garneno.rzui

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garneno.rzui.imagepreview.MdtImagePreviewActivity
import com.garneno.rzui.navigationbar.MdtToolBar
import com.garneno.rzui.uidemo.uploadImage.UploadImageActivity
import com.garneno.rzui.uploadimage.UploadImageAdapter
import com.garneno.rzui.uploadimage.UploadImageBean
import com.garneno.rzui.uploadimage.UploadStatus
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UploadAndPreviewTest {

    /** Opens the 图片预览 screen and taps the style [name]; returns the preview it started. */
    private fun preview(name: String): MdtImagePreviewActivity {
        // After Screens.open, a tap on the style's text asks for the preview, which next() then
        // creates with its intent.
        val screen = Screens.open("ImagePreview")
        findText(screen.window.decorView, name)!!.performClick()
        return Screens.next() as MdtImagePreviewActivity
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; ViewGroups are
     * searched but never returned.
     */
    private fun findText(view: View, text: String): View? = if (view is ViewGroup)
        (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else view.takeIf { it is TextView && it.text.toString() == text }

    private fun MdtImagePreviewActivity.bar() = findViewById<MdtToolBar>(R.id.toolbar)
    private fun MdtImagePreviewActivity.title() = bar().mTitleView!!.text.toString()
    private fun MdtImagePreviewActivity.delete() = bar().mFirstRightTextView!!
    private fun MdtImagePreviewActivity.pager() = findViewById<ViewPager>(R.id.viewPager)

    /**
     * Unlike idle, idleFor moves the main looper's clock forward and runs the tasks that fall due.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Idling first lets the RecyclerView lay out after a data change, so a holder exists for the
     * position; the cast assumes an UploadImageAdapter holder.
     */
    private fun RecyclerView.cell(position: Int): UploadImageAdapter.ViewHolder {
        Screens.idle()
        return findViewHolderForAdapterPosition(position) as UploadImageAdapter.ViewHolder
    }

    @Test
    fun imagePreviewShowsPagesWithPositionTitle() {
        val preview = preview("样式一")
        // The title is the 1-based page number over the page count.
        assertEquals("1/3", preview.title())
        assertEquals(3, preview.pager().adapter!!.count)
        // This style shows no delete action.
        assertEquals(View.GONE, preview.delete().visibility)
        preview.pager().currentItem = 2
        assertEquals("3/3", preview.title())
        // Nothing deleted: back closes the screen without a result.
        preview.bar().mBackView!!.performClick()
        assertTrue(preview.isFinishing)
        // With nothing deleted, the result stays cancelled and carries no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).resultCode)
        assertNull(shadowOf(preview).resultIntent)
    }

    @Test
    fun previewDeleteShrinksThePagerAndReturnsTheDeletedImages() {
        val first = preview("样式二")
        // ArrayList copies the starting list, so the expected deletions are known in their
        // original order.
        val urls = ArrayList(first.urls!!)
        // Deletes the first page, urls[0].
        first.delete().performClick()
        // Rotated after a deletion: the shortened list and the deletion stay.
        val preview = Screens.started.recreate().get() as MdtImagePreviewActivity
        assertEquals("1/2", preview.title())
        assertEquals(2, preview.pager().adapter!!.count)
        // Deleting the last page moves back to the new last page.
        preview.pager().currentItem = 1
        preview.delete().performClick()
        assertEquals("1/1", preview.title())
        // The only image left is not removed from the pager: the screen closes with every deletion.
        preview.delete().performClick()
        assertTrue(preview.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // Deleted images come back under KEY_DEL_IMAGES in deletion order: urls[0], urls[2], then
        // urls[1].
        val deleted = shadowOf(preview).resultIntent.getParcelableArrayListExtra<Uri>(MdtImagePreviewActivity.KEY_DEL_IMAGES)
        assertEquals(listOf(urls[0], urls[2], urls[1]), deleted)
    }

    @Test
    fun uploadGridShowsStatesDeletesRetriesAndAddsFromTheGallery() {
        val upload = Screens.open("Uploader") as UploadImageActivity
        val grid = upload.findViewById<RecyclerView>(R.id.upload)
        val adapter = upload.mAdapter!!
        // Eight images and the add cell; image 5 failed, image 7 is uploading.
        assertEquals(9, adapter.itemCount)
        assertEquals(View.GONE, grid.cell(0).clStatus.visibility)
        // Position 4 is the failed image, so it shows its retry view.
        assertEquals(View.VISIBLE, grid.cell(4).llReset.visibility)
        // The uploading image shows its progress view and hides its close button.
        assertEquals(listOf(View.VISIBLE, View.GONE), grid.cell(6).run { listOf(llUploading.visibility, ivClose.visibility) })
        // The last cell is the add cell: the add icon is shown and the picture hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), grid.cell(8).run { listOf(ivAdd.visibility, ivImage.visibility) })

        val first = adapter.getData()[0].path
        grid.cell(0).ivClose.performClick()
        // The toast names the deleted index and path, and the count drops to seven images plus the
        // add cell.
        assertEquals("点击了删除，下标:0,数据:$first", Screens.toastText())
        assertEquals(8, adapter.itemCount)

        // Retry on the failed image (now at 3): uploading, then normal two seconds later.
        grid.cell(3).llReset.performClick()
        // Retry sets the status at once, but the return to normal is scheduled for later, so
        // later(2) runs it.
        assertEquals(UploadStatus.UPLOAD_UPLOADING, adapter.getData()[3].status)
        assertEquals(View.VISIBLE, grid.cell(3).llUploading.visibility)
        later(2)
        assertEquals(UploadStatus.UPLOAD_NORMAL, adapter.getData()[3].status)

        // The add cell opens the gallery for the remaining two of nine.
        grid.cell(7).ivAdd.performClick()
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, gallery.component!!.className)
        // The started intent resolves, so the gallery activity is declared in the manifest.
        assertNotNull(upload.packageManager.resolveActivity(gallery, 0))
        // Only two may be picked: nine minus the seven images.
        assertEquals(2, PictureSelectionConfig.getInstance().maxSelectNum)
        val picked = listOf("/sdcard/a.jpg", "/sdcard/b.jpg")
        // Calls the gallery's result listener directly instead of running the gallery.
        PictureSelectionConfig.listener.onResult(picked.map { LocalMedia().apply { path = it } })
        // The picked paths are appended after the seven images.
        assertEquals(picked, adapter.getData().drop(7).map { it.path })
        // Nine images fill the grid: no add cell.
        assertEquals(9, adapter.itemCount)
        // Position 8 now holds the ninth image, so its add icon is hidden.
        assertEquals(View.GONE, grid.cell(8).ivAdd.visibility)
        later(2)
        // Two seconds later, the first new image is normal and the second has failed.
        assertEquals(listOf(UploadStatus.UPLOAD_NORMAL, UploadStatus.UPLOAD_FAIL), adapter.getData().drop(7).map { it.status })
    }

    @Test
    fun tappedUploadImageOpensPreviewAndItsDeletionsLeaveTheGrid() {
        val upload = Screens.open("Uploader") as UploadImageActivity
        val grid = upload.findViewById<RecyclerView>(R.id.upload)
        val second = upload.mAdapter!!.getData()[1].path
        grid.cell(1).ivImage.performClick()
        // The image tap starts the preview for a result with REQUEST_CODE_IMAGE.
        val request = shadowOf(upload).nextStartedActivityForResult
        assertEquals(MdtImagePreviewActivity.REQUEST_CODE_IMAGE, request.requestCode)
        val preview = Robolectric.buildActivity(MdtImagePreviewActivity::class.java, request.intent).setup().get()
        // The tapped image is page 2 of the eight.
        assertEquals("2/8", preview.title())
        preview.delete().performClick()
        // The deletion keeps the position, so the next image is now page 2 of 7.
        assertEquals("2/7", preview.title())
        preview.bar().mBackView!!.performClick()
        // Feeds the preview's result back to the grid as the system would.
        shadowOf(upload).receiveResult(request.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        Screens.idle()
        assertEquals(7, upload.mAdapter!!.getData().size)
        // The deleted second image is gone from the grid.
        assertTrue(upload.mAdapter!!.getData().none { it.path == second })
    }

    @Test
    fun uploadAdapterCountsAnAddSlotOnlyBelowMaxAndNotWhenShowOnly() {
        val context = RuntimeEnvironment.getApplication()
        val beans = { n: Int -> MutableList(n) { UploadImageBean("p$it") } }
        // Three images under a maximum of four leave room for the add cell, so there are four
        // items.
        val editable = UploadImageAdapter(context, beans(3), 4, R.drawable.ic_upload_image_add)
        assertEquals(4, editable.itemCount)
        // Position 2 is the last picture and position 3 the add slot.
        assertEquals(listOf(UploadImageAdapter.TYPE_PICTURE, UploadImageAdapter.TYPE_ADD), (2..3).map(editable::getItemViewType))
        editable.addData(UploadImageBean("p3"))
        // Four images reach the maximum, so the add slot goes and the count stays at four.
        assertEquals(4, editable.itemCount)
        // More images than the maximum: only the maximum shows.
        editable.addAllData(beans(2))
        // Six images are held, but still only four items show.
        assertEquals(4, editable.itemCount)
        // setData with the adapter's own list keeps its items.
        editable.setData(editable.getData())
        // Passing the adapter's own list back keeps its six images.
        assertEquals(6, editable.getData().size)
        editable.setData(null)
        // null leaves no images, only the add cell.
        assertEquals(1, editable.itemCount)

        val showOnly = UploadImageAdapter(context, beans(3), 4, R.drawable.ic_upload_image_add, isShowOnly = true)
        // Show-only never counts an add slot; position 3 still reports the picture type.
        assertEquals(3, showOnly.itemCount)
        assertEquals(UploadImageAdapter.TYPE_PICTURE, showOnly.getItemViewType(3))
    }
}
