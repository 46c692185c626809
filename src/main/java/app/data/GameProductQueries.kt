package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.GameProduct
import app.course.GameTitle
import app.course.GameType

/** The GameProduct reads of ScoreDao; game and title are stored by constant name. */
object GameProductQueries {
    @JvmStatic
    fun all(connection: SQLiteConnection): List<GameProduct> {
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
                result.add(
                    GameProduct(
                        statement.getLong(id).toInt(), GameType.valueOf(statement.getText(game)), GameTitle.valueOf(statement.getText(title)),
                        statement.getLong(gem).toInt(), statement.getLong(productId).toInt(), statement.getLong(position).toInt(),
                        statement.getText(image), statement.getLong(item).toInt(),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
