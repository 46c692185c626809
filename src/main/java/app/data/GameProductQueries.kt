/*
 * Reads every GameProduct row into entities, converting the game column with parseThemeOption and
 * the title column to a ChallengeSize by exact enum name. Column indexes are resolved once before
 * stepping, and the statement is closed in finally.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.ChallengeSize
import app.course.GameProduct
import app.games.parseThemeOption

/** The GameProduct read of ScoreDao (RoomQueryLambda kind 3). */
object GameProductQueries {
    /** A stored title that names no ChallengeSize reads as SMALL. */
    @JvmStatic
    fun all(connection: SQLiteConnection): List<GameProduct> {
        // A missing column makes getColumnIndexOrThrow throw before any row is read.
        val statement = connection.prepare("SELECT * FROM GameProduct")
        try {
            val id = getColumnIndexOrThrow(statement, "_id")
            val game = getColumnIndexOrThrow(statement, "game")
            val title = getColumnIndexOrThrow(statement, "title")
            val gem = getColumnIndexOrThrow(statement, "gem")
            val productId = getColumnIndexOrThrow(statement, "productId")
            val position = getColumnIndexOrThrow(statement, "position")
            val image = getColumnIndexOrThrow(statement, "image")
            val item = getColumnIndexOrThrow(statement, "item")
            val result = mutableListOf<GameProduct>()
            while (statement.step()) {
                // The title string is read once per row and compared with each ChallengeSize name;
                // productId, position and item are integers narrowed with toInt.
                val titleName = statement.getText(title)
                result.add(
                    GameProduct(
                        statement.getLong(id).toInt(), parseThemeOption(statement.getText(game)),
                        ChallengeSize.entries.singleOrNull { it.name == titleName } ?: ChallengeSize.SMALL,
                        statement.getLong(gem).toInt(), statement.getLong(productId).toInt(),
                        statement.getLong(position).toInt(), statement.getText(image), statement.getLong(item).toInt()
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
