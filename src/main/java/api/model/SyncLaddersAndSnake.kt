package api.model

import app.course.LadderAnswer
import com.google.gson.annotations.SerializedName

/**
 * The keys "lvs" and "l" match those used by SyncNorsario.
 */
data class SyncLaddersAndSnake(
    @SerializedName("lvs")
    val levels: List<LadderAnswer>,

    @SerializedName("l")
    val level:Int
)
