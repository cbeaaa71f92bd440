/*
 * Callbacks for add, click, long-click, delete and reset events; each receives the touched view,
 * the item position and the current UploadImageBean list.
 */
package com.garneno.rzui.uploadimage

import android.view.View

interface UploadImageListener {

    fun onAddListener(view: View, position: Int, data:List<UploadImageBean>)

    fun onItemClickListener(view: View, position: Int, data:List<UploadImageBean>)

    fun onItemLongClickListener(view: View, position: Int, data:List<UploadImageBean>)

    fun onItemDeleteListener(view: View, position: Int, data:List<UploadImageBean>)

    fun onItemResetListener(view: View, position: Int, data:List<UploadImageBean>)

}
