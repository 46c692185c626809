/*
 * Room DAO for the Game table, offering observed reads, a bulk insert through the gameQuery
 * adapter, and single-column updates keyed by the game's ThemeOption name. Each update prepares
 * one statement inside a writable transaction, binds values in placeholder order, steps once and
 * closes the statement in finally. A Game row carries two codes: updateDownloadInfo records a new
 * update_code and URL, and updateGameCode later copies update_code into last_extracted_code
 * together with the download path.
 */
package app.data

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.content3.AppDatabase
import app.course.Game
import app.course.ThemeOption
import kotlinx.coroutines.flow.Flow

/** DAO for the Game table; a game is stored under its ThemeOption name. */
class GameDao(@JvmField val database: AppDatabase) : MissionDataSource {
    internal val gameQuery = EntityInsertionAdapters(this, 16)

    /**
     * createFlow reruns the query and emits the full list whenever the Game table changes.
     */
    override fun getAllGames(): Flow<List<Game>> = createFlow(database, false, arrayOf("Game")) { connection ->
        val statement = connection.prepare("SELECT * FROM Game")
        try {
            val result = mutableListOf<Game>()
            while (statement.step()) result.add(readGame(statement))
            result
        } finally {
            statement.close()
        }
    }

    override suspend fun insertGames(games: List<Game>) = performSuspending(database, false, true) { connection ->
        gameQuery.insert(connection, games)
    }

    /**
     * Emits null while no row has this name; when several rows match, only the first one stepped
     * is read.
     */
    override fun observeGame(game: ThemeOption): Flow<Game?> = createFlow(database, false, arrayOf("Game")) { connection ->
        val statement = connection.prepare("SELECT * FROM Game WHERE game = ?")
        try {
            statement.bindText(1, game.name)
            if (statement.step()) readGame(statement) else null
        } finally {
            statement.close()
        }
    }

    /** [updateLevel] for the game the server names by its Games constant (SyncFetchLaddersAndSnakeWorker). */
    suspend fun updateGamesLevel(level: Int, game: com.melritia.shiva.database.model.Games) = updateLevel(level, ThemeOption.valueOf(game.name))

    /**
     * The block ends with Unit so that the suspend function returns Unit rather than step()'s
     * Boolean.
     */
    override suspend fun updateLevel(level: Int, game: ThemeOption) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE Game SET level = ? WHERE game = ?")
        try {
            statement.bindLong(1, level.toLong())
            statement.bindText(2, game.name)
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * Sets only last_extracted_code to the given code and does not copy update_code.
     */
    override suspend fun updateGame(game: ThemeOption, updateCode: Long) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE Game SET last_extracted_code = ? WHERE game = ?")
        try {
            statement.bindLong(1, updateCode)
            statement.bindText(2, game.name)
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * last_extracted_code is set from the row's own update_code in the same statement, so a row
     * with update_code 7 and last_extracted_code 5 ends with both at 7.
     */
    override suspend fun updateGameCode(game: ThemeOption, filePath: String) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE game SET download_path=?, last_extracted_code=update_code WHERE game=?")
        try {
            statement.bindText(1, filePath)
            statement.bindText(2, game.name)
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * Leaves last_extracted_code unchanged, so after this call it can lag behind the new
     * update_code until updateGameCode runs.
     */
    override suspend fun updateDownloadInfo(game: ThemeOption, updateCode: Long, downloadUrl: String) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE Game SET update_code = ?, download_url = ? WHERE game = ?")
        try {
            statement.bindLong(1, updateCode)
            statement.bindText(2, downloadUrl)
            statement.bindText(3, game.name)
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * Blanks download_path for the game and changes no other column.
     */
    override suspend fun updateColors(game: ThemeOption) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("UPDATE Game SET download_path = '' WHERE game = ?")
        try {
            statement.bindText(1, game.name)
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * Looks up every column index again for each row it maps; game is parsed from its stored name
     * by parseThemeOption, and the integer columns narrow with toInt.
     */
    private fun readGame(statement: SQLiteStatement): Game = Game(
        id = statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
        game = RoomConverters.parseThemeOption(statement.getText(getColumnIndexOrThrow(statement, "game"))),
        downloadUrl = statement.getText(getColumnIndexOrThrow(statement, "download_url")),
        updateCode = statement.getLong(getColumnIndexOrThrow(statement, "update_code")),
        lastExtractedCode = statement.getLong(getColumnIndexOrThrow(statement, "last_extracted_code")),
        downloadPath = statement.getText(getColumnIndexOrThrow(statement, "download_path")),
        level = statement.getLong(getColumnIndexOrThrow(statement, "level")).toInt(),
    )
}
