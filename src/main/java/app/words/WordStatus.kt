package app.words

import com.melritia.shiva.R

/** Missing from the tree, written from its reader app.callbacks.ScreenComposables kind 3: leitner_main's two rows, each the
 *  LEITNER_STATE of the leitner_list it opens (NavActionHandler 12/13). */
enum class WordStatus(val title: Int) { LEARNING(R.string.leitner_learning), LEARNT(R.string.leitner_learnt) }
