/*
 * Combines the three games' sync payloads under short JSON keys.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * Each game is nullable, so a missing key leaves it null.
 */
data class SyncGameData(
    @SerializedName("l")
    val ladderAndSnake: SyncLaddersAndSnake?,
    @SerializedName("j")
    val norsario: SyncNorsario?,
    @SerializedName("a")
    val arman: SyncArman?
)
