/*
 * Lets dagger.android inject LiveLineFragment and FullScoreFragment as children of
 * FullScoreCardActivity's subcomponent, giving them its socket service, API and score view models.
 */
package cricket.score.live.line.di.score

import cricket.score.live.line.ui.fragments.fullscore.FullScoreFragment
import cricket.score.live.line.ui.fragments.liveline.LiveLineFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ScoreFragmentBuildersModule {

    @ContributesAndroidInjector()
    abstract fun contributeLiveFragment(): LiveLineFragment

    @ContributesAndroidInjector()
    abstract fun contributesScorecardFragment(): FullScoreFragment

}
