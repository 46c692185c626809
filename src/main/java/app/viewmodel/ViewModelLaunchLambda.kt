// Missing from the tree, written from DeferredActionRunner kinds 8 and 17: a view model's step run in its scope, then
// the callback (kind 12: the sound settings saved; kind 17: the onboarding marked shown).
package app.viewmodel

import app.onboarding.OnboardingViewModel
import app.ui.sound.SoundSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelLaunchLambda(
    private val viewModel: Any?,
    private val callback: () -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> (viewModel as SoundSettingsViewModel).save()
            else -> (viewModel as OnboardingViewModel).showOnboardingIfNeeded()
        }
        callback()
    }
}
