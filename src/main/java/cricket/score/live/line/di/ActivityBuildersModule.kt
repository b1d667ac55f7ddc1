/*
 * Declares which activities dagger.android can inject. Each abstract method makes Dagger generate
 * a subcomponent for that activity, carrying its scope and the listed modules. The activity's
 * fragments and view models then draw their bindings from that activity subcomponent and from the
 * app-wide parent.
 */
package cricket.score.live.line.di

import cricket.score.live.line.di.main.MainFragmentBuildersModule
import cricket.score.live.line.di.main.MainModule
import cricket.score.live.line.di.main.MainScope
import cricket.score.live.line.di.main.MainViewModelsModule
import cricket.score.live.line.di.score.ScoreFragmentBuildersModule
import cricket.score.live.line.di.score.ScoreModule
import cricket.score.live.line.di.score.ScoreViewModelsModule
import cricket.score.live.line.di.splash.SplashModule
import cricket.score.live.line.di.splash.SplashScope
import cricket.score.live.line.ui.FullScoreCardActivity
import cricket.score.live.line.ui.MainActivity
import cricket.score.live.line.ui.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuildersModule {

    /**
     * SplashActivity's subcomponent sees only SplashModule plus parent bindings, and its
     * SplashScope bindings live as long as that subcomponent.
     */
    @SplashScope
    @ContributesAndroidInjector(
        modules = [
            SplashModule::class
        ]
    )
    abstract fun contributeSplashActivity(): SplashActivity

    @MainScope
    @ContributesAndroidInjector(
        modules = [
            MainFragmentBuildersModule::class,
            MainViewModelsModule::class,
            MainModule::class
        ]
    )
    abstract fun contributeMainActivity(): MainActivity

    /**
     * Also marked MainScope, but each activity injection builds its own subcomponent. The
     * SocketService and CricketAPI scoped here are therefore separate instances from
     * MainActivity's.
     */
    @MainScope
    @ContributesAndroidInjector(
        modules = [
            ScoreFragmentBuildersModule::class,
            ScoreViewModelsModule::class,
            ScoreModule::class
        ]
    )
    abstract fun contributeScoreActivity(): FullScoreCardActivity
}
