package app.home2

import app.di.CoroutineActions
import app.flow2.ReadOnlyStateFlow
import app.flow2.collectWith

suspend fun reloadSettingsJob(owner: HomeViewModel, resumeIndex: Int) {
    when (resumeIndex) {
        0 -> (owner.settings.settingsFlow as ReadOnlyStateFlow<*>).collectWith(CoroutineActions(owner, null, 12))

        1 -> owner.systemSettingLive.collectWith(ChainResetAction(0, owner, null))

        2 -> owner.chainCalendarState.collectWith(ChainResetAction(1, owner, null))

        else -> owner.savedState.refresh()
    }
}
