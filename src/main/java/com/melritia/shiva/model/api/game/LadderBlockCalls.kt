// LadderBlockUtils' getBlockItem and isSpecial in the plain call form GameComposables uses.
package com.melritia.shiva.model.api.game

import com.melritia.shiva.model.api.game.LadderAndSnakeContent.Level.LadderBlock

fun getBlockItem(blocks: List<LadderBlock>, position: Int): LadderBlock = blocks.getBlockItem(position)

fun isSpecial(block: LadderBlock): Boolean = block.isSpecial
