package game

import app.continuation2.GameCopyLambda
import source.DataSource

/** The game store's controller under the name DashboardFetchWorker takes it by. */
typealias GameManager = app.continuation2.StoreController

/** Records where the gem count last came from (GameCopyLambda variant 1: lastGemUpdate). */
suspend fun GameManager.setSource(source: DataSource) {
    primaryDataStore.updateData(GameCopyLambda(source, 1))
}

/** Records where the Arman state last came from (GameCopyLambda variant 0: lastArmanState). */
suspend fun GameManager.updateGame(source: DataSource) {
    primaryDataStore.updateData(GameCopyLambda(source, 0))
}

/** Records where the sensitive game data last came from (GameCopyLambda's last variant: lastSensitiveDataUpdate). */
suspend fun GameManager.updateLastSensitiveDataUpdate(source: DataSource) {
    primaryDataStore.updateData(GameCopyLambda(source, 4))
}
