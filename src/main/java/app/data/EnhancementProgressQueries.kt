package app.data

import androidx.sqlite.SQLiteConnection

/** EnhancementProgress insert adapters under the names the write lambdas use: first keeps a row, second replaces it. */
internal val ConfigRepository.firstQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressInsert
internal val ConfigRepository.secondQueries: EntityInsertionAdapters get() = (this as EnhancementProgressDao).progressReplace

internal fun EntityInsertionAdapters.write(connection: SQLiteConnection, entity: Any) = insert(connection, entity)
