package app.board

import app.util.maskedArgument
import androidx.compose.runtime.Immutable
import app.course.GameProduct
import app.course.ThemeOption
import app.ui7.CurrentPageState
import gemexchange.GemExchangeState

@Immutable
data class ExchangeGemUiState(
    val fetchingProducts: Boolean,
    val currentGem: Int,
    val gameExchangeType: ThemeOption?,
    val items: List<GameProduct>,
    val currentPageState: CurrentPageState,
    val exchangeState: GemExchangeState,
) {
    companion object {
        /** copy$default as the Java update steps call it: the six fields in order, then the mask (bit n set: field n keeps the state's value). */
        @JvmStatic
        fun copy(state: ExchangeGemUiState, vararg values: Any?): ExchangeGemUiState {
            fun <T> value(index: Int, kept: T): T = maskedArgument(values, index, kept)
            return state.copy(
            fetchingProducts = value(0, state.fetchingProducts),
            currentGem = value(1, state.currentGem),
            gameExchangeType = value(2, state.gameExchangeType),
            items = value(3, state.items),
            currentPageState = value(4, state.currentPageState),
            exchangeState = value(5, state.exchangeState)
            )
        }
    }
}
