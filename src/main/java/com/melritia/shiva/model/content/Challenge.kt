/*
 * Holds one challenge question with its answers, correct answer and file name, and writes it into
 * an Android Parcel. writeToParcel writes the fields in a fixed order: the skill type as its enum
 * name, and the challenge type through its own writeToParcel. Any reader must consume them in that
 * same order.
 */
package com.melritia.shiva.model.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import challenge.ChallengeType
import app.course.SkillType
import app.parcel.ParcelCreator

@Keep
data class Challenge(
    val answers: List<String> = listOf(),
    val correct_answer: String = "",
    val file_name: String = "",
    val id: Int = -1,
    val question: String = "",
    val question_desc: String = "",
    val title: String = "",
    val course_type: SkillType = SkillType.NONE,
    val question_type: ChallengeType = ChallengeType.SPEECH
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(answers)
        writeString(correct_answer)
        writeString(file_name)
        writeInt(id)
        writeString(question)
        writeString(question_desc)
        writeString(title)
        writeString(course_type.name)
        question_type.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = ParcelCreator(0)
    }
}
