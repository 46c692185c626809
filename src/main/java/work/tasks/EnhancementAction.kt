// WorkTaskFunction kind 6: the enhancement screen's no-argument callback after the download cancel
// (GradientBrush.bindActions, ScreenSlotContent). No body was given; the screen's state has one thing such a callback
// can end, the download error EnhancementCollectJob shows, so performing it dismisses that error.
package work.tasks

import enhancement.EnhancementViewModel
import kotlinx.coroutines.flow.update

internal fun interface EnhancementAction {
    fun perform()
}

internal val EnhancementViewModel.action: EnhancementAction
    get() = EnhancementAction { emptyState.update { it.copy(downloadException = null) } }
