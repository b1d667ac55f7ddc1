/*
 * Acts as the app's Application and hands dagger.android the root injector used to inject
 * activities and fragments.
 */
package cricket.score.live.line

import android.app.Application
import cricket.score.live.line.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class BaseApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }
}
