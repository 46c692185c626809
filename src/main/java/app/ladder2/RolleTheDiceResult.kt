/*
 * Outcome of one roll: the side, plus the block type on its first showing.
 */
package app.ladder2

import app.content.BlockType

data class RolleTheDiceResult(
        val sides : Side,
        val firsTimeShowingItem: BlockType?,
)
