package bannerui

import banners.Banner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the banners closed on screen.
class BannerHandler {
    val closed = MutableStateFlow<Set<Banner>>(emptySet())

    fun close(banner: Banner) = closed.update { it + banner }
}
