package app.migration

/** A migration of a preferences DataStore. */
typealias StoreMigration = androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>
