package app.prize

/**
 * Missing from the tree, written from its caller coroutine2.NorsarioViewModel (its prize sequence): a prize the
 * Norsario board shows, the [gems] given for the bonus words found (levels.NorsarioViewModel.consumeBonusWords).
 */
data class NorsarioPrize(val gems: Int)
