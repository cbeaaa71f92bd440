/*
 * Shows a list of images for upload in a RecyclerView, capped at maxCount rows, with an extra add
 * slot after the last image unless isShowOnly is set. Every row uses the same inflated layout, and
 * each bind picks one of four looks (add slot, plain image, uploading, failed) from the position
 * and the item's UploadStatus by toggling view visibility and rewiring click handlers. Callers
 * change the backing list through setData, addAllData, addData and updateState, and each of these
 * notifies the adapter. Clicks are passed to the UploadImageListener, but handlers are attached
 * only if it was set before the row was bound.
 */
package com.garneno.rzui.uploadimage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garneno.rzui.R
import com.garneno.rzui.utils.SizeUtils

/**
 * 适配器
 *
 * maxCount 最大图片数
 * addDrawable  添加图片的背景展位图
 * isShowOnly 是否只用于显示图片
 *
 */
class UploadImageAdapter(
    private val context: Context,
    private val data: MutableList<UploadImageBean> = mutableListOf(),
    var maxCount: Int,
    @field:DrawableRes @param:DrawableRes var addDrawable: Int,
    val isShowOnly: Boolean = false
) :
    RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {
    /**
     * Stays null until setUploadImageListener is called, and setting it does not rebind, so rows
     * already on screen keep whatever handlers they had.
     */
    private var listener: UploadImageListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same layout, so each bind must set the visibility of every
        // child it cares about; attachToRoot is false because the RecyclerView adds the view
        // itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The add slot sits at index data.size, so data[position] below is only read for real
        // images.
        if (getItemViewType(position) == TYPE_ADD) {
            showAdd(holder, position)
        } else {
            val uploadImageBean = data[position]
            if (isShowOnly) {
                showImage(holder, position, uploadImageBean.path)
                return
            }
            when (uploadImageBean.status) {
                UploadStatus.UPLOAD_NORMAL -> {
                    showImage(holder, position, uploadImageBean.path)
                }
                UploadStatus.UPLOAD_UPLOADING -> {
                    showLoading(holder, position, uploadImageBean.path)
                }
                UploadStatus.UPLOAD_FAIL -> {
                    showReset(holder, position, uploadImageBean.path)
                }
                else -> {
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with maxCount 3 and two images, positions 0 and 1 are pictures and position 2
        // is the add slot.
        return if (isShowAddItem(position)) TYPE_ADD else TYPE_PICTURE
    }

    //判断当前item是否显示＋图
    private fun isShowAddItem(position: Int): Boolean {
        if (isShowOnly) {
            return false
        }
        val size = data.size
        // When the list holds maxCount or more images, getItemCount returns maxCount, so every
        // position is below size and no add slot appears.
        return position == size
    }


    //显示＋图
    private fun showAdd(holder: ViewHolder, position: Int) {
        holder.ivAdd.visibility = View.VISIBLE
        holder.clStatus.visibility = View.GONE
        holder.ivImage.visibility = View.GONE
        holder.ivClose.visibility = View.GONE
        holder.ivAdd.setImageDrawable(ContextCompat.getDrawable(context, addDrawable))
        listener?.let { listener ->
            holder.ivAdd.setOnClickListener {
                // The position is captured when the row is bound and equals data.size at that
                // moment.
                listener.onAddListener(holder.clContent, position, getData())
            }
        }
    }

    //显示正常图片
    private fun showImage(holder: ViewHolder, position: Int, path: String?) {
        holder.ivAdd.visibility = View.GONE
        holder.clStatus.visibility = View.GONE
        holder.ivImage.visibility = View.VISIBLE
        holder.ivClose.visibility = if (isShowOnly) View.GONE else View.VISIBLE
        //加载图片
        loadImg(path, holder)
        listener?.let { listener ->
            //删除
            holder.ivClose.setOnClickListener {
                // The listener is called before the removal, so the list it receives still
                // contains the deleted item.
                listener.onItemDeleteListener(holder.clContent, position, getData())
                removeImage(position)
            }
            //防止长按删除图标触发到长按图片事件
            holder.ivClose.setOnLongClickListener { true }
            //item点击事件
            holder.ivImage.setOnClickListener {
                listener.onItemClickListener(holder.clContent, position, getData())
            }
            //item长按
            holder.ivImage.setOnLongClickListener {
                listener.onItemLongClickListener(holder.clContent, position, getData())
                // Returning false leaves the long press unconsumed by this handler.
                false
            }
        }
    }

    //显示上传态
    private fun showLoading(holder: ViewHolder, position: Int, path: String?) {
        holder.ivAdd.visibility = View.GONE
        holder.clStatus.visibility = View.VISIBLE
        holder.ivImage.visibility = View.VISIBLE
        holder.ivClose.visibility = View.GONE
        holder.llUploading.visibility = View.VISIBLE
        holder.llReset.visibility = View.GONE
        loadImg(path, holder)
        //禁用图片事件
        holder.ivImage.setOnLongClickListener { false }
        holder.ivImage.setOnClickListener { }
        holder.ivClose.setOnClickListener { }
        holder.llReset.setOnClickListener { }
        holder.ivAdd.setOnClickListener { }
    }

    //显示失败态
    private fun showReset(holder: ViewHolder, position: Int, path: String?) {
        holder.ivAdd.visibility = View.GONE
        holder.clStatus.visibility = View.VISIBLE
        holder.ivImage.visibility = View.VISIBLE
        holder.ivClose.visibility = View.VISIBLE
        holder.llReset.visibility = View.VISIBLE
        holder.llUploading.visibility = View.GONE
        loadImg(path, holder)
        listener?.let { listener ->
            holder.ivClose.setOnClickListener {
                listener.onItemDeleteListener(holder.clContent, position, getData())
                removeImage(position)
            }
            //防止长按删除图标触发到长按图片事件
            holder.ivClose.setOnLongClickListener { true }
            holder.llReset.setOnClickListener {
                listener.onItemResetListener(holder.clContent, position, getData())
            }
        }

    }


    //删除图片，两个删除按钮共用
    private fun removeImage(position: Int) {
        // The count is taken before the removal so it can be compared with the count after it.
        val count = itemCount
        getData().removeAt(position)
        notifyItemRemoved(position)
        // A full grid keeps its count: the add slot (or a hidden image) comes in at the end.
        if (itemCount == count) notifyItemInserted(count - 1)
        //刷新被删除的地方开始以后的数据
        notifyItemRangeChanged(position, getData().size)
    }

    /**
     * 加载图片
     *
     * @param path
     * @param holder
     */
    private fun loadImg(path: String?, holder: ViewHolder) {
        //设置占位图
        Glide.with(context)
            .load(path)
            .placeholder(R.drawable.ic_upload_placeholer)
            .error(R.drawable.ic_upload_placeholer)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(SizeUtils.dp2px(context, 2f))
            ))
            .into(holder.ivImage)
    }

    override fun getItemCount(): Int {
        // Images beyond maxCount stay in data but are never shown.
        val size = data.size
        return if (size < maxCount) {
            if (isShowOnly) {
                data.size
            } else (data.size + 1)
        } else maxCount
    }


    fun setData(list: List<UploadImageBean>?) {
        // The reference check matters because if list is data itself, clearing data would also
        // empty list before it could be copied back.
        if (list !== data) {
            //如果修改的不是当前的data数据，先移除，再加入
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        } else {
            //修改的页数据列表的data
            if (!list.isNullOrEmpty()) {
                //copy一份修改的数据，然后移除原数据，然后添加copy的
                val copyList: MutableList<UploadImageBean> = ArrayList(list)
                data.clear()
                data.addAll(copyList)
            } else {
                data.clear()
            }
        }
        // Every path ends here, so even a null or empty list redraws the adapter as empty.
        notifyDataSetChanged()
    }

    fun addAllData(list: List<UploadImageBean>?) {
        if (!list.isNullOrEmpty()) {
            // Copying first means that passing data itself appends a snapshot instead of a list
            // that grows while it is being added; nothing here checks maxCount.
            val copyList: MutableList<UploadImageBean> = ArrayList(list)
            data.addAll(copyList)
        }
        notifyDataSetChanged()
    }

    fun addData(imageBean: UploadImageBean) {
        // No maxCount check is made; getItemCount hides any surplus.
        data.add(imageBean)
        notifyDataSetChanged()
    }

    fun setUploadImageListener(uploadImageListener: UploadImageListener) {
        listener = uploadImageListener
    }

    fun updateState(position: Int, state: UploadStatus) {
        // Throws if position is not a valid index in data; the rebind then picks showImage,
        // showLoading or showReset from the new status.
        data[position].status = state
        notifyItemChanged(position)
    }

    fun getData(): MutableList<UploadImageBean> {
        // Returns the live backing list, so changes made through it reach the adapter only after a
        // notify call.
        return data
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val clContent: ScaleConstraintLayout
        val ivImage: ImageView
        val clStatus: ConstraintLayout
        val llReset: LinearLayout
        val llUploading: LinearLayout
        val ivAdd: ImageView
        val ivClose: ImageView

        init {
            // Each view is looked up once here, so binds reuse these references instead of
            // searching the view tree again.
            clContent = view.findViewById(R.id.content)
            ivImage = view.findViewById(R.id.iv_image)
            clStatus = view.findViewById(R.id.cl_status)
            llReset = view.findViewById(R.id.ll_reset)
            llUploading = view.findViewById(R.id.ll_uploading)
            ivAdd = view.findViewById(R.id.iv_add)
            ivClose = view.findViewById(R.id.iv_close)
        }
    }

    companion object {
        /**
         * These are view types returned by getItemViewType; both still use the same item layout.
         */
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }
}
