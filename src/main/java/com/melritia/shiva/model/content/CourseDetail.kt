package com.melritia.shiva.model.content

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator
import app.course.CourseProgress
import types.ContentType
import types.EditCommand

/**
 *  Represents the details of a course.
 *
 * @property id The unique identifier of the course detail.
 * @property title The title of the course detail.
 * @property desc The description of the course detail.
 * @property file_name The file name associated with the course detail.
 * @property position The position of the course detail, with a default value of -1.
 * @property type The type of the course detail.
 * @property course_section The course section to which the course detail belongs.
 * @property progress The progress details of the course.
 * @property challenge Optional challenge associated with the course detail.
 * @property conversation_content List of conversation content rows.
 * @property grammar_course List of grammar course details.
 * @property vocab_course List of vocabulary course details.
 */
@Keep
data class CourseDetail(
  val id: Int = -1,
  val title: String = "",
  val desc: String = "",
  val file_name: String = "",
  var position: Int = -1,
  val type: ContentType = ContentType.COURSE,
  val course_section: EditCommand = EditCommand.UNDEFINED,
  val progress: CourseProgress = CourseProgress(),
  val challenge: Challenge? = Challenge(),
  val conversation_content: List<ConversationRow> = emptyList(),
  val grammar_course: List<GrammarCourse> = emptyList(),
  val vocab_course: List<VocabCourse> = emptyList()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order is the parcel layout: scalars, the three nested parcelables, the optional
   * challenge, then the three lists. Reading must follow this order exactly.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeString(desc)
    dest.writeString(file_name)
    dest.writeInt(position)
    type.writeToParcel(dest, flags)
    course_section.writeToParcel(dest, flags)
    progress.writeToParcel(dest, flags)
    // Presence flag followed by the challenge itself
    val challenge = this.challenge
    // A null challenge writes only the 0 flag, so a reader must check the flag before reading any
    // challenge fields.
    if (challenge == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      challenge.writeToParcel(dest, flags)
    }
    // Each list is written as a count followed by that many rows, and an empty list writes just 0.
    // For two rows, the parcel holds 2 and then both rows in list order.
    dest.writeInt(conversation_content.size)
    for (row in conversation_content) {
      row.writeToParcel(dest, flags)
    }
    dest.writeInt(grammar_course.size)
    for (course in grammar_course) {
      course.writeToParcel(dest, flags)
    }
    dest.writeInt(vocab_course.size)
    for (course in vocab_course) {
      course.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CourseDetail> =
      ParcelCreator(2)
  }
}
