package model

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a feed entry and its row kind.
data class FeedItem(val id: Int = 0, val title: String = "", val type: FeedItemType = FeedItemType(0))

/** The feed's row kind by number: 8 an option row, 9 a static row, 10 a dismissible row, 11 a compact row, any other the default row. */
@JvmInline
value class FeedItemType(val ordinal: Int)
