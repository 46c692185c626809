/*
 * Composable lambda that shows a WordPlaceHolder with its click callback: as an
 * AppUtils.SelectableCard for variant 0, and as a WordListUi.WordRow for any other variant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.norsario.models.WordPlaceHolder
import app.ui.composables.AppUtils
import words.WordListUi

class WordClickHandler(
    private val word: WordPlaceHolder,
    private val clickable: () -> Unit,
    mask: Int,
    private val variant: Int,
) :
    Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored and mask is never stored, so both calls get
     * updateChangedFlags(1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> AppUtils.SelectableCard(
                word,
                clickable,
                composer,
                updateChangedFlags(1)
            )
            else -> WordListUi.WordRow(
                word,
                clickable,
                composer,
                updateChangedFlags(1)
            )
        }
    }
}
