/*
 * Pairs the current intro state with an optional season and a flag for whether the last animation
 * was shown; Initial and GuidedList are field-less singleton states.
 */
package app.arman.intro

import app.content.ArmanContent
import app.ui.util.IntroUiState

data class ArmanIntroScreenUiState(
    val uiState: IntroUiState,
    val season: ArmanContent.Season?,
    val lastAnimationShown: Boolean,
) {
    object Initial : IntroUiState()

    object GuidedList : IntroUiState()
}
