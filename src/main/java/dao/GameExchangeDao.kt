/*
 * Reads, inserts and deletes GameExchange rows through Room's connection API, with each prepared
 * statement closed in a finally block even if binding or stepping throws. getGameExchange returns
 * a flow that Room runs again whenever the GameExchange table is written. Inserts and deletes run
 * as suspending writes inside a transaction, so each of them also triggers that flow.
 */
package dao

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.content3.AppDatabase
import app.util.appendPlaceholders
import com.melritia.shiva.database.model.GameExchange
import com.melritia.shiva.database.model.Games
import kotlinx.coroutines.flow.Flow

/** The GameExchange table (the gem exchanges waiting for upload), in Room's generated style. */
class GameExchangeDao(private val database: AppDatabase) {

    /**
     * The query runs outside a transaction, and only GameExchange is watched.
     */
    fun getGameExchange(): Flow<List<GameExchange>> = createFlow(database, false, arrayOf("GameExchange")) { connection ->
        val statement = connection.prepare("SELECT * FROM GameExchange")
        try {
            // Column indexes are looked up once per run, and a missing column throws.
            val id = getColumnIndexOrThrow(statement, "id")
            val game = getColumnIndexOrThrow(statement, "game")
            val gem = getColumnIndexOrThrow(statement, "gem")
            val item = getColumnIndexOrThrow(statement, "item")
            val time = getColumnIndexOrThrow(statement, "time")
            val result = mutableListOf<GameExchange>()
            while (statement.step()) {
                // The game is stored as its enum name, so any name not in Games.entries reads back
                // as Games.UNDEFINED.
                val name = statement.getText(game)
                // The id, gem and item columns are read as longs and narrowed to Int, while time
                // stays a Long.
                result.add(
                    GameExchange(
                        statement.getLong(id).toInt(), Games.entries.firstOrNull { it.name == name } ?: Games.UNDEFINED,
                        statement.getLong(gem).toInt(), statement.getLong(item).toInt(), statement.getLong(time),
                    )
                )
            }
            result
        } finally {
            statement.close()
        }
    }

    /** Keeps an exchange made on this device for SyncExchangeWorker's upload (id 0: a new id). */
    suspend fun insertExchange(exchange: GameExchange) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT INTO `GameExchange` (`id`,`game`,`gem`,`item`,`time`) VALUES (nullif(?, 0),?,?,?,?)")
            try {
                // Bind slots are 1-based and follow the column list: id, game, gem, item, time.
                statement.bindLong(1, exchange.id.toLong())
                statement.bindText(2, exchange.game.name)
                statement.bindLong(3, exchange.gem.toLong())
                statement.bindLong(4, exchange.item.toLong())
                statement.bindLong(5, exchange.time)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Deletes the given exchanges by id. */
    suspend fun deleteExchange(exchanges: List<GameExchange>) {
        // The SQL is built before the transaction, with exchanges.size passed to
        // appendPlaceholders; for example, three exchanges need three bind slots.
        val sql = buildString {
            append("DELETE FROM GameExchange WHERE id IN (")
            appendPlaceholders(exchanges.size, this)
            append(")")
        }
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // The slot is i + 1, so the first exchange's id goes in slot 1.
                exchanges.forEachIndexed { i, exchange -> statement.bindLong(i + 1, exchange.id.toLong()) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
