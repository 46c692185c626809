/*
 * Helpers that look up the block for a board cell and classify blocks by their BlockType flags.
 */
package com.melritia.shiva.model.api.game

import app.content.BlockType
import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level.LadderBlock

/**
 * Cell 0 always yields BEGIN at position 1, and cell 24 yields FINISH. Any other cell returns the
 * first matching entry, or a default WORD block at position 0.
 */
fun List<LadderBlock>.getBlockItem(position : Int) : LadderBlock {
    return when(position){
        0->{ LadderBlock(1, BlockType.BEGIN) }
        24-> LadderBlock(24, BlockType.FINISH)
        else-> this.firstOrNull { it.position == position } ?: LadderBlock()
    }
}
val LadderBlock.isSpecial : Boolean
    get() = this.type != BlockType.WORD

val LadderBlock.isOnShouldShowIntro : Boolean
    get() = this.type.shouldTakeOnFirstShow

val LadderBlock.isAchievement : Boolean
    get() = this.type.isAchievemnt
