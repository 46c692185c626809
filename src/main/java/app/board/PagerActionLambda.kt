/*
 * Composable lambda that passes one uiState getter, PagerState, dispatcher and result callback to
 * ExpandableSection when kind is 0, or to SectionList otherwise. Because uiState is a function,
 * the section reads the state when it calls the getter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.board

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shiva.navigation.LambdaDispatcher
import app.ui6.ExpandableSection
import app.ui6.SectionList
import app.ui.UiActionLambda
import androidx.compose.foundation.pager.PagerState

internal class PagerActionLambda(
    private val kind: Int,
    private val uiState: () -> Any,
    private val pagerState: PagerState,
    private val dispatcher: LambdaDispatcher,
    private val onResult: UiActionLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedInt: Int,
    ) {
        when (kind) {
            0 -> ExpandableSection(uiState, pagerState, dispatcher, onResult, composer, updateChangedFlags(1))
            else -> SectionList(uiState, pagerState, dispatcher, onResult, composer, updateChangedFlags(1))
        }
    }
}
