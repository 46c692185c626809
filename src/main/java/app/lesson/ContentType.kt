package app.lesson

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** The kind of content a progress row belongs to; [code] is what the database stores. Parcelled by name (ParcelCreator kind 17). */
enum class ContentType(val code: Int) : Parcelable {
    COURSE(1), CHALLENGE(2), GRAMMAR(3), STORY(4), DICTATION(5);

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentType> = ParcelCreator(17)
    }
}
