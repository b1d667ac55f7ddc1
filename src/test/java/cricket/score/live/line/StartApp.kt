package cricket.score.live.line

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cricket.score.live.line.ui.MainActivity
import cricket.score.live.line.ui.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Not a test: the README's start command. Starts the app as Android does (manifest application,
 * launcher activity), lets the splash timer open the main screen, waits for the server's matches,
 * then writes target/screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock three seconds on, running delayed messages such as the
        // splash timer.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Starts the main screen from the intent the splash actually sent, keeping its extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        StandIn.waitUntil("the matches") {
            (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHomeMatches).adapter?.itemCount ?: 0) > 0
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val root = main.window.decorView
        // A zero width or height here makes createBitmap throw, so the view must be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/screen.png; texts shown:")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // Hidden views, including their children, are left out.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
