package app.data

import app.course.Game
import app.course.ThemeOption
import kotlinx.coroutines.flow.Flow

/**
 * The Game DAO; GameDao implements it.
 */
interface MissionDataSource {
    fun getAllGames(): Flow<List<Game>>

    /** FetchGamesWorker: the fetched games; a game already stored keeps its row (its newer code comes by updateDownloadInfo). */
    suspend fun insertGames(games: List<Game>)

    fun observeGame(game: ThemeOption): Flow<Game?>

    suspend fun updateLevel(level: Int, game: ThemeOption)

    suspend fun updateGameCode(game: ThemeOption, filePath: String)

    /** The update code whose content was extracted last (GameContentLoader, after the extraction). */
    suspend fun updateGame(game: ThemeOption, updateCode: Long)

    /** StoreController.updateActionDispatcher: a newer update code and its URL for the game. */
    suspend fun updateDownloadInfo(game: ThemeOption, updateCode: Long, downloadUrl: String)

    /** StoreController.updateActionDispatcher, after updateDownloadInfo: the old download path is dropped. */
    suspend fun updateColors(game: ThemeOption)
}
