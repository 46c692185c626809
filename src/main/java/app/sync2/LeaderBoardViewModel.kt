package app.sync2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.sync.ShivaApiClient

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 46): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class LeaderBoardViewModel(
    val context: Context,
    val shivaApiClient: ShivaApiClient,
) : ViewModel()
