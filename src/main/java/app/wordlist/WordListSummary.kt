package app.wordlist

/** Missing from the tree, written from its reader app.callbacks.ScreenComposables kind 3 (leitner_main): the cards due today
 *  and the counts of the cards still learning (boxes 1-5) and learnt. */
data class WordListSummary(val dueCount: Int, val learningCount: Int, val learntCount: Int)
