// The pager's navigation buttons (app.ui6.ComposeUiUtils.PagerNavigationButtons) under the name
// app.jaldatec.ScreenContentLambda (kind 18) calls, lowered: page state, close, previous, next; bits 4 and 8 of
// [defaults] leave previous/next to their defaults.
package app.components

import androidx.compose.runtime.Composer
import app.ui6.ComposeUiUtils
import app.ui7.CurrentPageState

object PagerNavigationButtons {
    @JvmStatic
    fun PagerNavigationButtons(
        page: CurrentPageState, onClose: () -> Unit, onPrevious: (() -> Unit)?, onNext: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUiUtils.showCheckbox(page, onClose, onPrevious ?: {}, onNext ?: {}, composer, changed, defaults)
}
