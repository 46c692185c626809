package androidx.fragment.app

import android.os.Parcel

/** A fragment's saved state under the name ParcelCreator kind 14 uses (the real class is package-private). */
class e0_2(parcel: Parcel)
