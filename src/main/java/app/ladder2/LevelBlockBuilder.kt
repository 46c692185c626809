/*
 * Builds the Level to play by taking the content level that matches the selected or downloaded
 * level number. It then appends one block per recorded answer for that level, typed by whether the
 * answer is open, correct or incorrect.
 */
package app.ladder2

import app.content.BlockType
import app.course.GameDownloadInfo
import app.course.LadderAnswer
import app.ladderlevel.LevelSelection
import app.ladderstate.UserAnswer
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level.LadderBlock

class LevelBlockBuilder(private val owner: LadderGameViewModel) {

    suspend fun build(
            levels: List<LadderAnswer>,
            levelInfoContent: LadderAndSnakeContent,
            levelInfo: GameDownloadInfo,
            levelNumber: LevelSelection?,
    ): Level {
        // An explicit selection wins. Otherwise the downloaded level number is clamped to 1..100,
        // so 0 becomes 1 and 150 becomes 100.
        val targetLevel: Any = levelNumber ?: levelInfo.level.coerceIn(1, 100)

        // With no matching content level, a placeholder Level(level = -1) is used as the base.
        val levelInfo = levelInfoContent.levels
            .sortedBy { it.level }
            .firstOrNull { it.level == targetLevel } ?: Level(level = -1)

        val answers =
            levels
            .filter { targetLevel == it.level }
            .map {
                LadderBlock(
                        position = it.blockPosition,
                        type = when (it.userAnswer) {
                            UserAnswer.QUESTION -> BlockType.WORD
                            UserAnswer.CORRECT_ANSWER -> BlockType.WORD_SUCCESSFUL
                            UserAnswer.INCORRECT_ANSWER -> BlockType.WORD_FAIL
                        },
                )
            }

        // Content blocks come first. nextDice takes the first block at a position, so a content
        // block wins over an answer block on the same square.
        val combined = mutableListOf<LadderBlock>().apply {
            addAll(levelInfo.level_info)
            addAll(answers)
        }

        return levelInfo.copy(
                level_info = combined,
        )
    }
}
