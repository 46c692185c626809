package home

import androidx.lifecycle.ViewModel
import banners.Banner
import content.Card
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.UserActionRepository

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the home list's opened card and
// banner.
class HomeViewModel : ViewModel() {
    val openedCard = MutableStateFlow<Card?>(null)
    val openedBanner = MutableStateFlow<Banner?>(null)

    // The home screen's tabs and the user's actions (conversation SuspendLambdaContinuation kinds 23 and 24).
    val uiState = MutableStateFlow(HomeUiState())
    val actionRepository = UserActionRepository()

    /**
     * jaldatec SuspendTask kind 6 (launched by nothing in this tree) loads the home list; this build's home holds
     * only what its rows open, so there is nothing to fetch here.
     */
    fun load() {}
}
