package com.garneno.rzui

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts ARouter, through which the catalogue opens every screen.
 */
open class RzuiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}
