package speaking

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a word tapped in a speaking sentence:
// the word, its sentence, its character position and the tap offset.
data class SelectedWord(val word: String, val sentenceId: Int, val start: Int, val offset: Long)
