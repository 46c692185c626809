package response

import app.course.LadderAndSnake

/**
 * The answer to getLaddersAndSnake (SyncFetchLaddersAndSnakeWorker): the snakes-and-ladders progress the server
 * holds: the answered blocks, the level, and the gem and dice counts.
 */
data class LadderAndSnakeResponse(
    val data: Data,
    val status: Boolean,
) {
    data class Data(
        val levels: List<LadderAndSnake> = emptyList(),
        val level: Int = 0,
        val gem: Int = 0,
        val dice: Int = 0,
    )
}
