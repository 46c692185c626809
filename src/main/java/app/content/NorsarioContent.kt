/*
 * Holds levels, words and file names, each empty by default. A level lists its season, grid size,
 * bonus words and level words, each with one correct meaning, wrong meanings and coordinates.
 */
package app.content

import app.game.Season
import com.melritia.shiva.model.content.Word
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class NorsarioContent(
    val levels: List<Level> = emptyList(),
    val words: List<Word> = emptyList(),
    val files: List<String> = emptyList()
) {
    data class Level(
        val level_number: Int,
        val season: Season,
        val grid_size: Int,
        val bonus_words: List<String>,
        val words: List<NorsarioLevelWord>,
    ) {
        /**
         * The explicit serial name keeps the serialized type name independent of this class's
         * package.
         */
        @Serializable
        @SerialName("com.melritia.shiva.model.api.game.NorsarioContent.Level.NorsarioLevelWord")
        data class NorsarioLevelWord(
            val level_id: Int,
            val word: String,
            val correct_meaning: String,
            val wrong_meanings: List<String>,
            val coordinates: List<WordCoordinate>,
        )
    }
}
