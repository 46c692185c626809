package home

import androidx.lifecycle.ViewModel
import banners.Banner
import content.Card
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the home list's opened card and
// banner.
class HomeViewModel : ViewModel() {
    val openedCard = MutableStateFlow<Card?>(null)
    val openedBanner = MutableStateFlow<Banner?>(null)

    /**
     * jaldatec SuspendTask kind 6 (launched by nothing in this tree) loads the home list; this build's home holds
     * only what its rows open, so there is nothing to fetch here.
     */
    fun load() {}
}
