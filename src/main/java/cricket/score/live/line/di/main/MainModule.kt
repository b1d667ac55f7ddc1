/*
 * Provides MainActivity's screen-level objects: a socket service, the Retrofit-backed CricketAPI
 * and five list adapters. Every binding is MainScope, so within one MainActivity subcomponent the
 * home and fixtures fragments share the same instance of each.
 */
package cricket.score.live.line.di.main

import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.SocketService
import cricket.score.live.line.ui.adapters.ClosedFixturesItemAdapter
import cricket.score.live.line.ui.adapters.FixturesItemAdapter
import cricket.score.live.line.ui.adapters.HomeMatchItemAdapter
import cricket.score.live.line.ui.adapters.HomePostAdapter
import cricket.score.live.line.ui.adapters.UpcomingFixturesItemAdapter
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MainModule {

    @MainScope
    @Provides
    fun provideSocketService() = SocketService()

    /**
     * Built on the app-wide Retrofit singleton, so the API proxy inherits its base URL, timeouts
     * and converters.
     */
    @MainScope
    @Provides
    fun provideCricketApi(retrofit: Retrofit) = retrofit.create(CricketAPI::class.java)

    @MainScope
    @Provides
    fun provideAdapter() = HomePostAdapter()

    @MainScope
    @Provides
    fun provideHomeMatchAdapter() = HomeMatchItemAdapter()

    @MainScope
    @Provides
    fun provideLiveAdapter() = FixturesItemAdapter()

    @MainScope
    @Provides
    fun provideUpcomingAdapter() = UpcomingFixturesItemAdapter()

    @MainScope
    @Provides
    fun provideClosingAdapter() = ClosedFixturesItemAdapter()
}
