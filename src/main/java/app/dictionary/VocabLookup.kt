package app.dictionary

import app.course.LeitnerCard

/**
 * Missing from the tree, written from its caller (LeitnerViewModel.vocab, kind 7): the card whose id is the selected
 * index, or null.
 */
class VocabLookup(private val kind: Int) : (Any?, Any?) -> LeitnerCard? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?, cards: Any?): LeitnerCard? = (cards as List<LeitnerCard>).firstOrNull { it.id == index as Int }
}
