/*
 * Three counters that Gson reads from the JSON keys "1", "2" and "3", made Parcelable. The like
 * and whatsApp counters can change; others cannot.
 */
package cricket.score.live.line.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserLiked(
    @SerializedName("1")
    var like: Int = 0,

    @SerializedName("2")
    var whatsApp: Int = 0,

    @SerializedName("3")
    val others: Int = 0
) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them; reordering either side would swap the
     * counters.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(like)
        parcel.writeInt(whatsApp)
        parcel.writeInt(others)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserLiked> {
        override fun createFromParcel(parcel: Parcel): UserLiked {
            return UserLiked(parcel)
        }

        override fun newArray(size: Int): Array<UserLiked?> {
            return arrayOfNulls(size)
        }
    }
}
