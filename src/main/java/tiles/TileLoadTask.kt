package tiles

import app.content.Season
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One map tile's load as the route table's kind 13 launches it for each layer, column and row of the season's map
 * (no body was given): the tile's asset path, as the map reads it, is built through the loader.
 */
class TileLoadTask(
    val tileLoader: TileLoader,
    val layer: Int,
    val column: Int,
    val row: Int,
    val season: Season,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tileLoader.buildAssetPath(layer, column, row)
    }
}
