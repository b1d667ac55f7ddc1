package cricket.score.live.line

import android.os.Looper
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Test helpers: wait on the main looper for the app's network work, and push through the stand-in. */
object StandIn {
    fun waitUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // Runs callbacks posted to the main thread, so results delivered there become visible
            // to the condition.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // passes.
        assertTrue("timed out waiting for $what", condition())
    }

    /** Has the stand-in server send [event] with the JSON [payload] to a socket.io room. */
    fun push(room: String, event: String, payload: String) {
        val connection = URL("https://scores.example/push").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"room":"$room","event":"$event","payload":$payload}""".toByteArray())
        }
        check(connection.responseCode == 200)
    }
}
