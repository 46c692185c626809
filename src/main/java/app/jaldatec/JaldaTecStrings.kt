package app.jaldatec

import com.melritia.shiva.R

/**
 * Missing from the tree, written from its callers (JaldaTecResolver, JaldaTecViewModel): the pools the chain popup
 * draws from. earlyIds take the chain day count, ids the day count and the days to the next goal, titleIds none.
 */
object JaldaTecStrings {
    val earlyIds = listOf(R.string.jalda_tec_early_1, R.string.jalda_tec_early_2)
    val ids = listOf(R.string.jalda_tec_1, R.string.jalda_tec_2)
    val titleIds = listOf(R.string.jalda_tec_title_1, R.string.jalda_tec_title_2)
}
