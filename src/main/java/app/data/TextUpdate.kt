package app.data

import androidx.sqlite.SQLiteConnection

/**
 * Missing from the tree, written from its caller (PronunciationHandler.downloadPronunciation, kind 1): records the
 * downloaded pronunciation file [text] on the Dictionary row of the word [key].
 */
class TextUpdate(private val text: String, private val key: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE Dictionary SET pronunciation = ? WHERE word = ?")
        try {
            statement.bindText(1, text)
            statement.bindText(2, key)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
