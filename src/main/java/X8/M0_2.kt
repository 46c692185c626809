// Bridges to R8-merged functions: X is appcompat's AppCompatResources.getDrawable, k0 is Room's DBUtil.performSuspending.
package X8

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object M0_2 {
    @JvmStatic fun X(context: Context, resId: Int): Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)

    @JvmStatic suspend fun <R> k0(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
