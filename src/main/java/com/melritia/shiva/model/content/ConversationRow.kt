/*
 * Holds one conversation line with its texts, audio file names and UI state, and writes every
 * field to a Parcel in a fixed order; the companion's CREATOR is the entry point Android uses to
 * rebuild it.
 */
package com.melritia.shiva.model.content

import align.LevelObserverJob
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator

/**
 *  Represents one line of a conversation.
 *
 */
@Keep
 data class ConversationRow(
  val file_name: String = "",
  val human_file_name: String = "",
  val id: Int = -1,
  val sentence: String = "",
  val sex: String = "",
  val translate: String = "",
  var is_playing: Boolean = false,
  var showTranslate: Boolean = true,
  var alignment: LevelObserverJob = LevelObserverJob.LEFT,
  var lastModified: Long = System.currentTimeMillis(),
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This write order is the parcel layout, so any reader must read the values back in exactly
    // this sequence.
    dest.writeString(file_name)
    dest.writeString(human_file_name)
    dest.writeInt(id)
    dest.writeString(sentence)
    dest.writeString(sex)
    dest.writeString(translate)
    dest.writeInt(if (is_playing) 1 else 0)
    dest.writeInt(if (showTranslate) 1 else 0)
    // Alignment is stored as its name string rather than an ordinal.
    dest.writeString(alignment.name)
    dest.writeLong(lastModified)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConversationRow> =
      ParcelCreator(1)
  }
}
