/*
 * Renders the launched activity's decor view into an ARGB bitmap using Robolectric's native
 * graphics and saves it as a PNG, giving a picture of the first screen from a JVM test.
 */
package com.example.inanibd

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Starts the app as a device would and writes what the screen shows to target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {
  @Test
  fun start() {
    val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
    val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
    screen.draw(Canvas(bitmap))
    // PNG is lossless, so quality 100 has no effect, and the target directory must already exist.
    FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}
