package app.sync2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.sync.ShivaApiClient
import app.ui.screens.ErrorInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 46): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LeaderBoardViewModel(
    val context: Context,
    val shivaApiClient: ShivaApiClient,
) : ViewModel() {
    /** The leaderboard's state (app.ui.compose.LambdaDispatcher kind 11 marks it offline when a load fails offline). */
    val uiState = MutableStateFlow(LeaderBoardUiState())

    /** The error a failed load shows (kind 11 sets it when the load fails online). */
    val errorState = MutableStateFlow<ErrorInfo?>(null)
}
