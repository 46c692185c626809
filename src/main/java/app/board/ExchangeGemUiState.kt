package app.board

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
)
