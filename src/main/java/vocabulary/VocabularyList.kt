package vocabulary

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a vocabulary list's entry (a
// word and its translation).
object VocabularyList {
    data class Entry(val word: String, val translate: String)
}
