package app.vocab

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 24): the words of a card list. */
class VocabListHolder {
    var vocabs: List<String> = emptyList()
}
