package words

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the word panel's translation click
// (hands the chosen translation on).
fun interface WordActions {
    fun onTranslation(translation: String)
}
