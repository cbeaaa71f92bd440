package com.garneno.rzui

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the app on its catalogue and, given -Droute (and
 * -Drow, a catalogue module name), opens that screen as the catalogue does, or through ARouter where no catalogue
 * row routes there; writes a screenshot (-Dshot) and prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val main = Screens.catalogue()
        val route = System.getProperty("route").orEmpty()
        val row = Screens.row(main, System.getProperty("row").orEmpty(), route)
        val screen = when {
            route.isEmpty() -> main
            row != null -> Screens.tapRow(main, row).let { Screens.next() }
            else -> ARouter.getInstance().build(route).navigation().let { Screens.next() }
        } ?: error("nothing opened for $route")
        Screens.idle()
        val shot = File(System.getProperty("shot", "target/screen.png")).absoluteFile
        Screens.screenshot(screen.window.decorView, shot)
        println("screen: ${screen.javaClass.name}\nscreenshot: $shot")
        Screens.texts(screen.window.decorView).forEach(::println)
    }
}
