package app.lesson

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** The kind of challenge a progress row belongs to; [code] is what the database stores. Parcelled by name (ParcelCreator kind 16). */
enum class ChallengeType2(val code: Int) : Parcelable {
    NOT_CHALLENGE(-1), SPEECH(1), ARRANGE_SENTENCE_VOICE(2), EDITTEXT_VOICE(3), MULTIPLE_ONE_CORRECT_VOICE(4), TRUE_FALSE_VOICE(5), TRUE_FALSE(6);

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeType2> = ParcelCreator(16)
    }
}
