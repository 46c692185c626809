/*
 * Pairs a bitmap with string extras, printed with a Value prefix.
 */
package app.cache.key

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
