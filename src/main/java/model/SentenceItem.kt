package model

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a sentence of the listening text.
data class SentenceItem(val sentenceId: Int, val sentence: String)
