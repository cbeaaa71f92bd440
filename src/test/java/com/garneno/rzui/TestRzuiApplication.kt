package com.garneno.rzui

/**
 * Robolectric runs this in place of RzuiApplication. It keeps one sandbox for many tests, so ARouter's static
 * state still holds the previous test's Application: it is reset here before the app initialises ARouter again.
 */
class TestRzuiApplication : RzuiApplication() {
    override fun onCreate() {
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        super.onCreate()
    }
}
