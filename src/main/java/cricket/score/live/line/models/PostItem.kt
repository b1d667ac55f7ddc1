/*
 * Represents a post that Gson reads from JSON using the @SerializedName keys, and implements
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order. Adding,
 * removing or reordering a field therefore means changing both in step. CREATOR builds instances
 * through that constructor.
 */
package cricket.score.live.line.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostItem(
    @SerializedName("img") val img: String = "",
    @SerializedName("user_name") val userName: String = "",
    @SerializedName("userLiked") val userLiked: UserLiked,
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("uid") val uid: Int = 0,
    @SerializedName("isMultimedia") val isMultimedia: Int = 0,
    @SerializedName("post_id") val postId: String = "",
    @SerializedName("post") val post: String = "",
    @SerializedName("fileExtention") val fileExtention: String = "",
    @SerializedName("flagged") val flagged: Int = 0,
    @SerializedName("time") val time: Int = 0,
    @SerializedName("comment_count") val commentCount: Int = 0,
    @SerializedName("likes") val likes: ArrayList<Int>?,
    @SerializedName("status") val status: Int = 0
) : Parcelable {
    /**
     * Each !! throws if the matching string or userLiked was written as null, so those fields must
     * hold values before parcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(UserLiked::class.java.classLoader)!!,
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as ArrayList<Int>?,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(userName)
        // userLiked is nested as its own Parcelable, and the constructor reads it back with the
        // UserLiked class loader.
        parcel.writeParcelable(userLiked, flags)
        // A null tags list is written as null and comes back as null from createStringArrayList.
        parcel.writeStringList(tags)
        parcel.writeInt(uid)
        parcel.writeInt(isMultimedia)
        parcel.writeString(postId)
        parcel.writeString(post)
        parcel.writeString(fileExtention)
        parcel.writeInt(flagged)
        parcel.writeInt(time)
        parcel.writeInt(commentCount)
        // A post without likes is written as null and read back as null.
        parcel.writeSerializable(likes)
        parcel.writeInt(status)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the factory through a static field named CREATOR, which a companion object
     * with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<PostItem> {
        override fun createFromParcel(parcel: Parcel): PostItem {
            return PostItem(parcel)
        }

        override fun newArray(size: Int): Array<PostItem?> {
            return arrayOfNulls(size)
        }
    }
}
