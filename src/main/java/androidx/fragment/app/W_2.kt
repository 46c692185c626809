package androidx.fragment.app

import android.os.Parcelable
import app.parcel.ParcelCreator

/** Fragment manager's launched-fragment info under the name ParcelCreator kinds 12 and 13 use: the fragment's who and request code. */
class W_2 {
    @JvmField var a: String? = null
    @JvmField var b: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<W_2> = ParcelCreator(12)
    }
}
