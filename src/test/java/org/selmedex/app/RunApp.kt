package org.selmedex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.selmedex.stubs.InstanceServer

/**
 * The README's run command, doing the host's part: starts the instance stand-in, stores alice of
 * that instance as the active user, starts the app from MainActivity, prints what the main screen
 * shows and saves a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
	@Test
	fun run() {
		val instance = InstanceServer.start()
		instance.logIn("alice")
		val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		ShadowLooper.idleMainLooper()
		val screen = main.window.decorView

		println("Main screen of ${main.title}, logged in as alice of ${instance.baseUrl()}:")
		fun show(view: View, depth: Int) {
			val label = (view as? TextView)?.text?.takeIf { it.isNotBlank() } ?: view.contentDescription
			if (view.isShown && label != null) println("  ".repeat(depth) + "${view.javaClass.simpleName}: $label")
			if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + if (label != null) 1 else 0)
		}
		show(screen, 1)

		val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
		screen.draw(Canvas(shot))
		File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Screenshot: target/main-screen.png")
		instance.stop()
	}
}
