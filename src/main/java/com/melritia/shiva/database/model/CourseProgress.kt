/*
 * Holds one course progress record that Gson maps under underscored keys and that Android can pass
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must stay in
 * step: both handle all eleven fields in constructor order. Enums travel as their names, except
 * contentType, which writes and reads itself through its own parcel methods. _id and synced have
 * no @SerializedName, so Gson uses their field names.
 */
package com.melritia.shiva.database.model

import app.lesson.ContentType
import app.lesson.ChallengeType2

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CourseProgress(
    var _id: Int = 0,
    @SerializedName("_progress_id")
    val progressId: Int = -1,
    @SerializedName("_related_id")
    val courseId: Int = -1,
    @SerializedName("_section")
    var section: ProgressSection = ProgressSection.NONE,
    @SerializedName("_content_type")
    var contentType: ContentType = ContentType.COURSE,
    @SerializedName("_challenge_type")
    var challengeType: ChallengeType2 = ChallengeType2.NOT_CHALLENGE,
    @SerializedName("_current_state")
    var currentState: ProgressState = ProgressState.LOCKED,
    @SerializedName("_section_progress")
    var childProgress: Int = 0,
    @SerializedName("_incorrect_answer")
    var incorrectAnswer: String? = null,
    @SerializedName("_updated_at")
    var updatedAt: Long = 0L,

    var synced: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseProgress> = Creator()
    }

    class Creator : Parcelable.Creator<CourseProgress> {
        /**
         * Reads values in the exact order writeToParcel wrote them. A null enum name fails at !!,
         * while incorrectAnswer may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = CourseProgress(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ProgressSection.valueOf(parcel.readString()!!),
            ContentType.CREATOR.createFromParcel(parcel),
            ChallengeType2.valueOf(parcel.readString()!!),
            ProgressState.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CourseProgress>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_id)
        out.writeInt(progressId)
        out.writeInt(courseId)
        // valueOf reads these names back, so renaming an enum constant breaks parcels that were
        // already written.
        out.writeString(section.name)
        contentType.writeToParcel(out, flags)
        out.writeString(challengeType.name)
        out.writeString(currentState.name)
        out.writeInt(childProgress)
        out.writeString(incorrectAnswer)
        out.writeLong(updatedAt)
        // The Boolean is written as 1 or 0, and any non-zero int is read back as true.
        out.writeInt(if (synced) 1 else 0)
    }
}
