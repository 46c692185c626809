/*
 * Room builder whose factory lambda makes each database instance itself, cast to the caller's
 * type.
 */
package app.content3

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melritia.shiva.database.AppDatabase_Impl

/** Room.databaseBuilder; the database class is built by its generated AppDatabase_Impl. */
object DatabaseFactory {
    /**
     * klass goes unused; the reified T alone drives the cast.
     */
    @Suppress("UNUSED_PARAMETER")
    inline fun <reified T : AppDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, name) { newDatabase() as T }

    /**
     * PublishedApi lets the public inline builder call this internal factory.
     */
    @PublishedApi
    internal fun newDatabase(): AppDatabase = AppDatabase_Impl()
}
