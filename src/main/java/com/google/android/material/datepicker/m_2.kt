package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** Material date picker's month under the name ParcelCreator kinds 19 and 21 use (the real factory is package-private). */
class m_2 private constructor(val year: Int, val month: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<m_2> = ParcelCreator(21)

        @JvmStatic
        fun a(year: Int, month: Int) = m_2(year, month)
    }
}
