package textutil

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a tapped word as it is stored: without
// surrounding punctuation, in lower case.
fun normalizeWord(word: String): String = word.trim { !it.isLetterOrDigit() }.lowercase()
