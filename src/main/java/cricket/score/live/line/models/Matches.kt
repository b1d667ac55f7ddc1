/*
 * Gson-mapped live match record keyed by match id, carrying nullable score, static, toss, mini
 * batting/bowling and full scoreboard lists, and sortable by priority.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class Matches constructor(
    @SerializedName("mid")
    val matchId: String = "",

    @SerializedName("score")
    var score: List<ScoreItem>?,

    @SerializedName("all_static")
    var allStatic: List<AllStaticItem>?,

    @SerializedName("scoreMiniBowl")
    var scoreMiniBowl: List<ScoreMiniBowlItem>?,

    @SerializedName("toss")
    var toss: List<TossItem>?,

    @SerializedName("scoreMiniBat")
    var scoreMiniBat: List<ScoreMiniBatItem>?,

    @SerializedName("compSB")
    var completeScoreBoard: List<FullScoreResponse>?,

    ) : Comparable<Matches> {
    /**
     * Subtracts this priority from the other's so higher priority sorts first: priorities 5 versus
     * 2 give 2-5=-3; throws if allStatic is null or empty.
     */
    override fun compareTo(other: Matches): Int {
        // descending sort
        return other.allStatic!![0].priority -
                allStatic!![0].priority
    }
}
