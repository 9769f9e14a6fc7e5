/*
 * Launches the app through its launcher activity, follows it past the splash, saves a picture of
 * the resulting screen and prints its class and file path. The path comes from the start.png
 * system property.
 */
package peltetia.sg.huasing

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test of the suite: boots the app as a user starts it, lets the
 * splash run and writes the screen then shown to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val shown = startApp { it !is peltetia.sg.huasing.feature.splash.SplashedActivity }
        // The condition never holds, so this just runs the looper for the full 3 s and lets the
        // screen load before it is drawn.
        runUntil(3000) { false }
        val file = File(System.getProperty("start.png", "target/start.png"))
        screenshot(shown, file)
        println("${shown.javaClass.simpleName} shown, screen written to $file")
    }
}
