package com.garneno.rzui

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * Starts ARouter, through which the catalogue opens every screen, and utilcodex, whose toasts the screens show
 * (its own manifest would start it, and no manifest merger runs here).
 */
open class RzuiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        Utils.init(this)
    }
}
