package com.garneno.rzui.uploadimage

/**
 * Upload state of one image; a new UploadImageBean starts as UPLOAD_NORMAL.
 */
enum class UploadStatus {
    UPLOAD_NORMAL, //普通状态
    UPLOAD_UPLOADING, //上传中
    UPLOAD_FAIL  //上传失败
}
