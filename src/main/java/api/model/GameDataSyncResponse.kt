/*
 * Holds only the status flag returned by a game-data sync.
 */
package api.model

data class GameDataSyncResponse(
    val status: Boolean
)
