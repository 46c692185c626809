package app.game

import app.adm.AdmDownloadManager
import app.continuation2.StoreController
import app.course.GameFile
import app.course.GameType
import app.defaults.DownloadableFile
import download.DownloadingFileState
import kotlinx.coroutines.flow.first

// The names the games hub (GameViewModel, GameSyncCoroutine) reads, each joined to the existing member.

/** The stored row of [gameType] in the games table (an empty row when there is none yet). */
suspend fun StoreController.getGameFile(gameType: GameType): GameFile = gameFlow.first().firstOrNull { it.game == gameType } ?: GameFile()

/** The game a queued download is for. */
val DownloadableFile.gameFile get() = game

/** A download's status. */
val DownloadingFileState.status get() = downloadStatus

/** The download manager itself (the hub's forced refresh). */
val AdmDownloadManager.admManager get() = this

/** A forced refresh of the download manager clears its error message state. */
fun AdmDownloadManager.refresh() = reset()
