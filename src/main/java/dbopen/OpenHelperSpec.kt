/*
 * Room's open delegate with hooks for creating the schema and for destructive migration.
 */
package dbopen

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

/** RoomOpenDelegate as the generated schema delegate extends it. */
abstract class OpenHelperSpec(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    /**
     * Does nothing unless a subclass overrides it.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    open fun onDestructiveMigration(connection: SQLiteConnection) {}
}
