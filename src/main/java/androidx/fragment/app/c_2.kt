package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/** Fragment's back stack state under the name ParcelCreator kinds 11 and 13 use (the real class is package-private). */
class c_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<c_2> = ParcelCreator(11)
    }
}
