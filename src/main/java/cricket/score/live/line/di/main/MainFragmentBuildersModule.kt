/*
 * Lets dagger.android inject HomeFragment and FixturesFragment. Their subcomponents are children
 * of MainActivity's, so they can receive its MainScope adapters, API and socket service.
 */
package cricket.score.live.line.di.main

import cricket.score.live.line.ui.fragments.fixtures.FixturesFragment
import cricket.score.live.line.ui.fragments.home.HomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragmentBuildersModule {

    @ContributesAndroidInjector()
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector()
    abstract fun contributesFixturesFragment(): FixturesFragment

}
