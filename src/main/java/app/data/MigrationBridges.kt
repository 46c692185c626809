// Bridges for the Room and DataStore migration helpers ComposeUtils copies (Room's
// DatabaseConfiguration, DataStore's initializer and its migration steps).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.data

import androidx.datastore.core.DataMigration
import androidx.room.DatabaseConfiguration

/** What DataStore's migrations run against (its InitializerApi, internal to the library): updateData with a transform. */
interface DataInitializer {
    suspend fun updateData(transform: suspend (data: Any?) -> Any?): Any?
}

val DatabaseConfiguration.allowDestructiveDowngrade: Boolean get() = allowDestructiveMigrationOnDowngrade

/** The versions a missing migration path is allowed from (Room's migrationNotRequiredFrom). */
val DatabaseConfiguration.exemptVersions: Set<Int>? get() = migrationNotRequiredFrom

/**
 * Runs each DataStore migration that wants [data], in order, on the result of the one before; each one that ran
 * adds its cleanUp to [cleanUps].
 */
@Suppress("UNCHECKED_CAST")
suspend fun runMigrationSteps(migrations: List<Any?>, cleanUps: MutableList<suspend () -> Unit>, data: Any?): Any? {
    var current = data
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(current)) {
            cleanUps.add { migration.cleanUp() }
            current = migration.migrate(current)
        }
    }
    return current
}
