package wordlist

import vocabulary.VocabularyList

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): how a vocabulary list draws its
// entries (ordinal 0 as cards, 1 as rows) and the entry clicks, which hand the entry to the list's callback.
enum class ListMode { CARD, ROW }

class RowEntryClick(private val onEntryClick: Function1<*, *>, private val entry: VocabularyList.Entry) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEntryClick as (VocabularyList.Entry) -> Any?)(entry)
    }
}

class CardEntryClick(private val onEntryClick: Function1<*, *>, private val entry: VocabularyList.Entry) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEntryClick as (VocabularyList.Entry) -> Any?)(entry)
    }
}
