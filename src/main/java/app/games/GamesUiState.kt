package app.games

import app.course.GameDownloadInfo
import app.util.maskedArgument

/**
 * Missing from the tree; written from app.callbacks.ListContentInvoker kind 2 (the games list): each game's download
 * info and whether it is downloaded.
 */
data class GamesUiState(
    val norsario: GameDownloadInfo? = null,
    val snakesAndLadders: GameDownloadInfo? = null,
    val arman: GameDownloadInfo? = null,
    val snakesAndLaddersDownloaded: Boolean = false,
    val norsarioDownloaded: Boolean = false,
    val armanDownloaded: Boolean = false,
) {
    companion object {
        /**
         * The copy with a default mask as kind 2 calls it: positions 5-10 are the fields above; 0-4, 11 and 12 are
         * fields of the caller's version that no caller reads, kept by its mask.
         */
        @JvmStatic
        fun copy(state: GamesUiState, vararg values: Any?): GamesUiState {
            fun <T> value(index: Int, kept: T): T = maskedArgument(values, index, kept)
            return state.copy(
                norsario = value(5, state.norsario),
                snakesAndLadders = value(6, state.snakesAndLadders),
                arman = value(7, state.arman),
                snakesAndLaddersDownloaded = value(8, state.snakesAndLaddersDownloaded),
                norsarioDownloaded = value(9, state.norsarioDownloaded),
                armanDownloaded = value(10, state.armanDownloaded),
            )
        }
    }
}
