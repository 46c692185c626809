package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * Fragment's back stack record state under the name ParcelCreator kinds 10 and 13 use (the real class is
 * package-private); built from a parcel, with the creator the manager state reads arrays of it through.
 */
class b_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<b_2> = ParcelCreator(10)
    }
}
