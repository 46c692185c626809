/*
 * Runs one of four long-lived tasks on a HomeViewModel, chosen by index: collecting settings
 * readiness, collecting live system settings, collecting chain calendar state, or maintaining
 * saved-state items. ReloadSettingsJob stores the index as kind and runs it for any scope.
 */
package app.home2

import app.di.CoroutineActions
import kotlinx.coroutines.flow.StateFlow
import app.flow2.collectWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reloadSettingsJob(owner: HomeViewModel, resumeIndex: Int) {
    // Every index other than 0, 1 or 2, including negative ones, goes to saved-state handling.
    when (resumeIndex) {
        0 -> owner.settings.ready.collectWith(CoroutineActions(owner, null, 12))

        1 -> owner.systemSettingLive.collectWith(ChainResetAction(0, owner, null))

        2 -> owner.chainCalendarState.collectWith(ChainResetAction(1, owner, null))

        else -> owner.savedStateHandle.addAndRemoveItems()
    }
}

/** The launched form (HomeViewModel's collectors 0-2, LambdaDispatcher 13's reload 3): [kind] is the resumeIndex above. */
class ReloadSettingsJob(private val kind: Int, private val owner: HomeViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadSettingsJob(owner, kind)
}
