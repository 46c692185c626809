// Bridges to R8-merged functions: X is appcompat's AppCompatResources.getDrawable, k0 is Room's DBUtil.performSuspending
// (also in the frame form, continuation first, that hand-written coroutine frames call).
@file:Suppress("UNCHECKED_CAST")

package X8

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import sc.startFrame

object M0_2 {
    @JvmStatic fun X(context: Context, resId: Int): Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)

    @JvmStatic suspend fun <R> k0(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic fun k0(cont: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        startFrame(cont) { performSuspending(db, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?) }
}
