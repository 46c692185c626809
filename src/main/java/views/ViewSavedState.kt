package views

import android.os.Parcel
import android.view.AbsSavedState

/** A view's saved state that ParcelCreator kind 9 rebuilds: the superclass state from the parcel, then [position]. */
class ViewSavedState(parcel: Parcel) : AbsSavedState(parcel) {
    var position: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(position)
    }
}
