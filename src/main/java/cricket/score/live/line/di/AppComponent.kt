/*
 * Root singleton-scoped Dagger component that injects BaseApplication and joins the
 * support-injection, app, activity-builder and view-model factory modules.
 */
package cricket.score.live.line.di

import android.app.Application
import cricket.score.live.line.BaseApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBuildersModule::class,
        ViewModelFactoryModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application given here becomes a binding that any module in the graph can request.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
