/*
 * Holds one progress record for a course item and lets it travel through Android parcels.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * exactly that order, so the two must always change together.
 */
package app.course

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.lesson.ChallengeType2
import app.lesson.ContentType

/**
 * The defaults describe an empty record: ids of -1, a NONE section, a LOCKED state, no wrong
 * answer, and synced set to true.
 */
data class CourseProgress(
    var _id: Int = 0,
    @SerializedName("_progress_id") val progressId: Int = -1,
    @SerializedName("_related_id") val courseId: Int = -1,
    @SerializedName("_section") var section: SectionKind = SectionKind.NONE,
    @SerializedName("_content_type") var contentType: ContentType = ContentType.COURSE,
    @SerializedName("_challenge_type") var challengeType: ChallengeType2 = ChallengeType2.NOT_CHALLENGE,
    @SerializedName("_current_state") var currentState: CourseState = CourseState.LOCKED,
    @SerializedName("_section_progress") var childProgress: Int = 0,
    @SerializedName("_incorrect_answer") var incorrectAnswer: String? = null,
    @SerializedName("_updated_at") var updatedAt: Long = 0,
    var synced: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeInt(progressId)
        parcel.writeInt(courseId)
        // These enums are written by name, and valueOf on the read side throws if a name has no
        // matching constant.
        parcel.writeString(section.name)
        // ContentType writes its own fields here, and they are read back through
        // ContentType.CREATOR at this same position.
        contentType.writeToParcel(parcel, flags)
        parcel.writeString(challengeType.name)
        parcel.writeString(currentState.name)
        parcel.writeInt(childProgress)
        parcel.writeString(incorrectAnswer)
        parcel.writeLong(updatedAt)
        // The Boolean is stored as 1 or 0, and on reading any non-zero value counts as true.
        parcel.writeInt(if (synced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseProgress> {
        override fun createFromParcel(parcel: Parcel): CourseProgress {
            // Reads follow the write order field by field, and each !! throws if a stored enum
            // name comes back null.
            return CourseProgress(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                SectionKind.valueOf(parcel.readString()!!),
                ContentType.CREATOR.createFromParcel(parcel),
                ChallengeType2.valueOf(parcel.readString()!!),
                CourseState.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CourseProgress?> {
            return arrayOfNulls(size)
        }
    }
}
