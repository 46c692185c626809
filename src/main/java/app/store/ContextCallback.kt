package app.store

import android.content.Context

/**
 * Default migrations provider: supplies no migrations for any context.
 */
val noMigrations: (Context) -> List<Any> = { emptyList() }
