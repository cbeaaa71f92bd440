/*
 * Connects Glide to the PictureSelector ImageEngine interface. Each load method takes a context, a
 * URL and a target view and hands them to Glide. Grid and folder thumbnails are center-cropped,
 * and the long-image overload decodes to a Bitmap for a subsampling view. The private constructor
 * and the lazy companion instance make createGlideEngine return the same object on every call, so
 * the engine holds no per-call state.
 */
package com.garneno.rzui.uidemo.uploadImage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The PictureSelector image engine: the gallery's grid, folder covers and preview load through
 * Glide. One shared instance, from createGlideEngine().
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Long images in the preview: the whole bitmap goes to the long-image view. */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // The image is loaded as a Bitmap into a CustomTarget, not into the ImageView, because
        // SubsamplingScaleImageView takes its content as an ImageSource built from that bitmap.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The loading indicator shown before the request is hidden on both success and
                // failure.
                callback?.onHideLoading()
                longImageView?.setImage(ImageSource.cachedBitmap(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls to createGlideEngine still
         * build only one GlideEngine.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
