/*
 * Models the deserialized ladder-and-snake game payload: file names, words and levels, where each
 * level lists its board cells as LadderBlock entries. Defaults on every field let instances be
 * built when keys are missing.
 */
package com.melritia.shiva.model.api.game

import androidx.annotation.Keep
import app.content.BlockType
import com.melritia.shiva.model.content.Word

@Keep
data class LadderAndSnakeContent(
    val files: List<String> = listOf(),
    val levels: List<Level> = listOf(),
    val words: List<Word> = listOf(),
) {
    @Keep
    data class Level(
        val difficulty: Int = 1,
        val id: Int = 0,
        val level: Int = -1,
        val gem: Int = 0,
        val dice: Int = 0,
        val level_info: List<LadderBlock> = listOf(),
    ) {
        /**
         * One board cell, keyed by position; its type defaults to WORD, so a cell given without a
         * type is a plain word cell.
         */
        @Keep
        data class LadderBlock(
            val position: Int = 0,
            val type: BlockType = BlockType.WORD,
            // The cell a spring or snake moves the cursor to (LadderGameViewModel.onRollResult).
            val finish: Int = 0,
        )
    }
}
