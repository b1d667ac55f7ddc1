/*
 * Declares the Retrofit endpoints that return match lists, one match or trending posts as Flowable
 * streams. Absolute URLs in @GET override the base URL; the relative path uses it.
 */
package cricket.score.live.line.network

import cricket.score.live.line.models.Matches
import cricket.score.live.line.models.PostData

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Query

interface CricketAPI {
    @GET("https://scores.example/?match=all_literally")
    fun getAllMatches(): Flowable<List<Matches>>


    @GET("https://scores.example/")
    fun getMatches(): Flowable<List<Matches>>

    @GET("/apis/fetch/trendingposts")
    fun fetchTrendingPost(@Query("user_id") userId: String):Flowable<PostData>

    @GET("https://scores.example/")
    fun getMatchById(@Query("match") matchId: String): Flowable<Matches>
}
