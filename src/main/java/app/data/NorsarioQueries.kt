/*
 * Declares the Norsario DAO contract, with Flow reads and suspend writes of levels, main words and
 * bonus words, together with blocking reads that turn each Norsario table into an entity list.
 * Each read prepares a SELECT * on the caller's connection, resolves column indices by name, steps
 * every row into a new list and closes the statement in finally. Integer columns come back as Long
 * and are narrowed to Int except for the level time. The word state column and the bonus used flag
 * are mapped so that unexpected stored values do not throw.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.course.NorsarioMainWord
import app.norsario.WordState
import kotlinx.coroutines.flow.Flow

/** The Norsario DAO; SessionDao implements it. */
interface AuthorDao {
    fun getLevels(): Flow<List<NorsarioLevel>>

    fun getMainWords(): Flow<List<NorsarioMainWord>>

    fun getBonusWords(): Flow<List<NorsarioBonusWord>>

    suspend fun addLevels(levels: List<NorsarioLevel>)

    suspend fun addForwardEntries(words: List<NorsarioMainWord>)

    suspend fun addBackwardEntries(words: List<NorsarioBonusWord>)

    /** Stores a main word with its answer state (levels.NorsarioViewModel.submitMeaning). */
    suspend fun setWordState(word: NorsarioMainWord)

    /** Stores a level row (levels.NorsarioViewModel.selectLevel). */
    suspend fun saveData(level: NorsarioLevel)
}

/** The Norsario table reads of SessionDao. */
object NorsarioQueries {
    @JvmStatic
    fun levels(connection: SQLiteConnection): List<NorsarioLevel> {
        val statement = connection.prepare("SELECT * FROM `NorsarioLevel`")
        try {
            // Indices are looked up before the first step, so a renamed or missing column fails at
            // once, even on an empty table.
            val id = getColumnIndexOrThrow(statement, "id")
            val level = getColumnIndexOrThrow(statement, "level")
            val star = getColumnIndexOrThrow(statement, "star")
            val time = getColumnIndexOrThrow(statement, "time")
            val result = mutableListOf<NorsarioLevel>()
            while (statement.step()) {
                // The time column stays a full Long, while id, level and star are narrowed with
                // toInt, which keeps only the low 32 bits of larger values.
                result.add(NorsarioLevel(statement.getLong(id).toInt(), statement.getLong(level).toInt(), statement.getLong(star).toInt(), statement.getLong(time)))
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** A stored state that names no WordState reads as INCORRECT. */
    @JvmStatic
    fun mainWords(connection: SQLiteConnection): List<NorsarioMainWord> {
        val statement = connection.prepare("SELECT * FROM `NorsarioMainWord`")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val word = getColumnIndexOrThrow(statement, "word")
            val level = getColumnIndexOrThrow(statement, "level")
            val state = getColumnIndexOrThrow(statement, "state")
            val result = mutableListOf<NorsarioMainWord>()
            while (statement.step()) {
                // The state column holds the WordState constant name as text. A name that matches
                // no entry, such as one left over after a constant was renamed, reads as INCORRECT
                // instead of throwing.
                val stateName = statement.getText(state)
                result.add(
                    NorsarioMainWord(
                        statement.getLong(id).toInt(), statement.getText(word), statement.getLong(level).toInt(),
                        WordState.entries.singleOrNull { it.name == stateName } ?: WordState.INCORRECT,
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun bonusWords(connection: SQLiteConnection): List<NorsarioBonusWord> {
        val statement = connection.prepare("SELECT * FROM `NorsarioBonusWord`")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val word = getColumnIndexOrThrow(statement, "word")
            val level = getColumnIndexOrThrow(statement, "level")
            val used = getColumnIndexOrThrow(statement, "used")
            val result = mutableListOf<NorsarioBonusWord>()
            while (statement.step()) {
                // The used flag is stored as an integer, and any non-zero value counts as true: 0
                // gives false, while 1 or 2 give true.
                result.add(NorsarioBonusWord(statement.getLong(id).toInt(), statement.getText(word), statement.getLong(level).toInt(), statement.getLong(used).toInt() != 0))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
