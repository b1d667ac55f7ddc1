/*
 * Gives FullScoreCardActivity its own SocketService and CricketAPI. The MainScope annotation
 * matches that activity's subcomponent, which caches one of each per injected activity.
 */
package cricket.score.live.line.di.score

import cricket.score.live.line.di.main.MainScope
import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.SocketService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ScoreModule {

    @MainScope
    @Provides
    fun provideSocketService() = SocketService()

    @MainScope
    @Provides
    fun provideCricketApi(retrofit: Retrofit) = retrofit.create(CricketAPI::class.java)

}
