package banners

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a home banner.
data class Banner(val id: Int = 0, val title: String = "")
