package com.garneno.rzui.uploadimage

import java.io.Serializable

/**
 * 图片数据结构
 */
data class UploadImageBean(var path: String? = null, var status: UploadStatus = UploadStatus.UPLOAD_NORMAL) : Serializable
