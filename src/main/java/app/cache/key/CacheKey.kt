/*
 * Holds a string key with string extras and writes it to a Parcel as the key, the entry count,
 * then each key and value in map iteration order.
 */
package app.cache.key

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // The count goes first so a reader knows how many pairs follow.
        dest.writeInt(extras.size)
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(5)
    }
}
