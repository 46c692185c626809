package premium

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the premium screen's banner (title
// and description string resources; the purchase button shows when showPurchaseButton is set).
data class PremiumState(val banner: PremiumBanner? = null)

data class PremiumBanner(val title: Int, val description: Int, val showPurchaseButton: Boolean)
