package api.model

import app.course.GameDownloadInfo
import app.course.ThemeOption

/**
 * Converts the downloaded game entries that name a game into the entries saved into the database.
 */
fun List<GamesResponse.GameData.Game>.mapToDatabaseGame(): List<GameDownloadInfo> {
    return this
        .filter { it.game != null }
        .map {
            // The filter already removes null games, so the UNDEFINED fallback only satisfies the
            // non-null type.
            GameDownloadInfo(
                game = it.game ?: ThemeOption.UNDEFINED,
                downloadUrl = it.downloadUrl,
                updateCode = it.updateCode
            )
        }
}
