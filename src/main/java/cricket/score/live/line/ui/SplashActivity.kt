/*
 * Full-screen splash that makes the app follow the system night mode, then opens MainActivity
 * after a delay and finishes. The timer starts in onStart and is disposed in onStop, so leaving
 * and returning restarts the full three-second wait.
 */
package cricket.score.live.line.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import cricket.score.live.line.R
import cricket.score.live.line.utils.storage.AppStorage
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * @description SplashActivity containts the splash screen of the application
 */

class SplashActivity : BaseActivity() {
    @Inject
    @Named("storage")
    lateinit var appStorage: AppStorage
    /**
     * Null until onStart, which is why onStop disposes it with a safe call.
     */
    private var timer: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //force full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // The default night mode applies to every AppCompat activity in the process, so it is set
        // before MainActivity opens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    override fun onStart() {
        super.onStart()
        // open the main screen after a timer of 3 seconds; leaving the splash cancels it
        timer = Completable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Finishing keeps the splash out of the back stack, so back from the main screen
                // does not return here.
                finish()
            }
    }

    override fun onStop() {
        super.onStop()
        timer?.dispose()
    }

}
