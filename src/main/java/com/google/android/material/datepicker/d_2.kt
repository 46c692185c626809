package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** Material date picker's point-forward validator under the name ParcelCreator kinds 19 and 20 use (the real constructor is private). */
class d_2(val point: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<d_2> = ParcelCreator(20)
    }
}
