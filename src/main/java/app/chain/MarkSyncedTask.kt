/*
 * Sets synced = 1 on a batch of rows chosen by id, using the calendaritem table when value is 0
 * and learningchain otherwise. Each branch builds an IN clause sized to the id list, prepares it
 * on a write connection through DbUtils, binds every id, steps once and closes the statement.
 */
package app.chain

import app.data.DbUtils
import app.util.appendPlaceholders

class MarkSyncedTask(
    private val chainRepository: ChainRepository,
    private val ids: List<Long>,
    private val value: Int,

    ) {
    suspend fun markAsSynced() {
        // Each table is reached through its own database handle: dataSource for calendar items, db
        // for chains.
        if (value == 0) {
            val builder = StringBuilder("UPDATE `calendaritem` set synced = 1 where id in (")
            appendPlaceholders(ids.size, builder)
            val sql = builder.append(")").toString()
            DbUtils.performSuspending(
                chainRepository.dataSource.database,
                false,
                true
            ) { connection ->
                val statement = connection.prepare(sql)
                try {
                    for ((index, id) in ids.withIndex()) {
                        // SQLite parameters are numbered from 1, so three ids bind to positions 1,
                        // 2 and 3.
                        statement.bindLong(index + 1, id)
                    }
                    // A single step runs the UPDATE for every listed id at once.
                    statement.step()
                } finally {
                    // Closing in finally frees the statement even if binding or stepping throws.
                    statement.close()
                }
            }
        } else {
            val builder = StringBuilder("UPDATE `learningchain` set synced = 1 where id in (")
            appendPlaceholders(ids.size, builder)
            val sql = builder.append(")").toString()
            DbUtils.performSuspending(
                chainRepository.db.database,
                false,
                true
            ) { connection ->
                val statement = connection.prepare(sql)
                try {
                    for ((index, id) in ids.withIndex()) {
                        statement.bindLong(index + 1, id)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }

    }
}
