package animation

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the slide offsets of the player's
// panels from their full height: kinds 3 and 5 (the top panel's enter and exit) slide above, kinds 4 and 6 (the bottom
// panel's exit and enter) below.
class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = if (kind == 3 || kind == 5) -fullHeight else fullHeight
}
