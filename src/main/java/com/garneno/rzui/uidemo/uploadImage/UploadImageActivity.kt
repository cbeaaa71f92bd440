/*
 * Demonstrates an image-upload grid by seeding it with sample images and faking upload progress
 * with delayed status changes instead of real network calls. onCreate takes the adapter that the
 * upload view already owns and fills it with sample items. It then registers one listener that
 * handles the add, tap, long-press, delete and retry callbacks. Tapping an image opens the preview
 * screen. When that screen returns, onActivityResult removes every item whose path matches a Uri
 * it reports as deleted. The adapter field is set in onCreate and is then shared by the callbacks
 * and onActivityResult.
 */
package com.garneno.rzui.uidemo.uploadImage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.garneno.rzui.R
import com.garneno.rzui.imagepreview.MdtImagePreviewActivity
import com.garneno.rzui.navigationbar.MdtToolBar
import com.garneno.rzui.uploadimage.MdtUploadImageView
import com.garneno.rzui.uploadimage.UploadImageAdapter
import com.garneno.rzui.uploadimage.UploadImageBean
import com.garneno.rzui.uploadimage.UploadImageListener
import com.garneno.rzui.uploadimage.UploadStatus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * The route path is the key that the router uses to open this screen.
 */
@Route(path = "/rzui/uploadimage/UploadImageActivity")
class UploadImageActivity : AppCompatActivity() {

    var mAdapter: UploadImageAdapter? = null
    var mItemTouchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_image)

        val uploadImageView = findViewById<MdtUploadImageView>(R.id.upload)

        findViewById<MdtToolBar>(R.id.tool_bar).apply {
            setOnBackClickListener {
                finish()
            }
        }

        // The adapter comes from the upload view itself, so it must be read after setContentView
        // has inflated that view.
        mAdapter = uploadImageView.adapter as UploadImageAdapter
        mAdapter!!.setData(testData())
        mAdapter?.setUploadImageListener(object : UploadImageListener {

            override fun onAddListener(view: View, position: Int, data: List<UploadImageBean>) {
                PictureSelector.create(this@UploadImageActivity).openGallery(
                        PictureMimeType.ofAll()
                ).imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(uploadImageView.maxCount - data.size)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: List<LocalMedia?>) {
                                // Each picked file is appended as a new item in the failed state,
                                // keyed by its local path.
                                result.forEach { localMedia ->
                                    mAdapter?.addData(UploadImageBean(localMedia?.path, UploadStatus.UPLOAD_FAIL))
                                }

                                // After 2000 ms this fakes an upload outcome: the last item ends
                                // up failed and the one before it ends up normal.
                                Handler().postDelayed(Runnable {
                                    mAdapter?.updateState(mAdapter!!.getData().size - 1, UploadStatus.UPLOAD_FAIL)
                                    mAdapter?.updateState(mAdapter!!.getData().size - 2, UploadStatus.UPLOAD_NORMAL)
                                }, 2000)
                            }

                            override fun onCancel() {

                            }
                        })
            }

            override fun onItemClickListener(view: View, position: Int, data: List<UploadImageBean>) {
                // The Uris are built from every adapter item in order, so position points at the
                // tapped image in the preview list.
                val images = ArrayList<Uri>()
                mAdapter?.getData()?.forEach {
                    images.add(Uri.parse(it.path))
                }
                MdtImagePreviewActivity.start(this@UploadImageActivity, images, position, true)
            }

            override fun onItemLongClickListener(view: View, position: Int, data: List<UploadImageBean>) {
                // Shows a toast with the index and path of the long-pressed item.
                ToastUtils.showShort("长按了图片，下标:$position,数据:${data[position].path}")
            }

            override fun onItemDeleteListener(view: View, position: Int, data: List<UploadImageBean>) {
                // This callback only shows a toast with the index and path; it changes no data
                // here.
                ToastUtils.showShort("点击了删除，下标:$position,数据:${data[position].path}")
            }

            override fun onItemResetListener(view: View, position: Int, data: List<UploadImageBean>) {
                // A retry shows the uploading state for 2000 ms and then sets the same position to
                // normal.
                mAdapter?.updateState(position, UploadStatus.UPLOAD_UPLOADING)
                Handler().postDelayed(Runnable {
                    mAdapter?.updateState(position,UploadStatus.UPLOAD_NORMAL)
                }, 2000)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Drop the images that were deleted in the preview screen
        if (requestCode == MdtImagePreviewActivity.REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {
            val removes: ArrayList<Uri>? = data?.getParcelableArrayListExtra(MdtImagePreviewActivity.KEY_DEL_IMAGES)
            // A missing extra or an empty list leaves the grid untouched.
            if (!removes.isNullOrEmpty()) {
                if (mAdapter != null) {
                    removes.forEach {
                        // The loop walks backwards so that removeAt does not shift the indices
                        // still to be checked, and every item with a matching path is removed,
                        // duplicates included.
                        for (i in mAdapter!!.getData().size - 1 downTo 0) {
                            if (it == Uri.parse(mAdapter!!.getData()[i].path)) {
                                mAdapter!!.getData().removeAt(i)
                            }
                        }
                    }
                    // Items were removed from the list directly without per-item notifications, so
                    // the whole grid is redrawn.
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Eight sample items are created: the fifth starts in the failed state, the seventh starts
     * uploading, and the rest use the default state.
     */
    private fun testData() = arrayListOf(
            UploadImageBean("https://img0.baidu.com/it/u=2553286490,4083349499&fm=26&fmt=auto&gp=0.jpg"),
            UploadImageBean("https://img0.baidu.com/it/u=2106812161,4073558625&fm=26&fmt=auto&gp=0.jpg"),
            UploadImageBean("https://img0.baidu.com/it/u=1479730842,3659312707&fm=26&fmt=auto&gp=0.jpg"),
            UploadImageBean("https://img2.baidu.com/it/u=2620259240,61158849&fm=26&fmt=auto&gp=0.jpg"),
            UploadImageBean("https://img1.baidu.com/it/u=1062839744,1636403180&fm=26&fmt=auto&gp=0.jpg", UploadStatus.UPLOAD_FAIL),
            UploadImageBean("https://img2.baidu.com/it/u=4256122405,2860011407&fm=26&fmt=auto&gp=0.jpg"),
            UploadImageBean("https://img2.baidu.com/it/u=1507393566,1137982256&fm=26&fmt=auto&gp=0.jpg", UploadStatus.UPLOAD_UPLOADING),
            UploadImageBean("https://img0.baidu.com/it/u=1727772859,2909513781&fm=26&fmt=auto&gp=0.jpg")
    )
}
