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
}
