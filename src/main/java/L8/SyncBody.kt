package L8

import app.course.LadderAndSnake
import com.google.gson.annotations.SerializedName

/**
 * Missing from the tree, written from SyncPutLaddersAndSnakeWorker: the snakes-and-ladders progress it puts to the
 * server (putLaddersAndSnake), under the keys getLaddersAndSnake answers with (response.LadderAndSnakeResponse), so
 * what one device puts another fetches: the answered blocks, the gem ([il]) and dice ([is_]) counts and the level.
 */
data class SyncBody(
    @SerializedName("levels") val ladders: List<LadderAndSnake>,
    @SerializedName("gem") val il: Int,
    @SerializedName("dice") val is_: Int,
    @SerializedName("level") val level: Int,
)

/** The server's answer to putLaddersAndSnake: whether it kept the upload. */
data class SyncResult(val status: Boolean)
