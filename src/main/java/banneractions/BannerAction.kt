package banneractions

import bannerui.BannerHandler
import banners.Banner
import home.HomeViewModel

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a banner's open (kind 28: the
// home view model opens it) and close (kind 29: the handler closes it) clicks.
class BannerAction(private val kind: Int, private val target: Any, private val banner: Banner) : () -> Unit {
    override fun invoke() {
        if (kind == 28) (target as HomeViewModel).openedBanner.value = banner else (target as BannerHandler).close(banner)
    }
}
