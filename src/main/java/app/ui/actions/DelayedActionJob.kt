/*
 * Stores a settings change built from injectIsPayment, passing 9 for kind 0 and 8 otherwise, and
 * the second path also pauses a playing audio player or starts a stopped one.
 */
package app.ui.actions

import app.screen2.SettingCopyCoroutine

internal suspend fun GameViewModel.runDelayedAction(
    kind: Int,
    injectIsPayment: Boolean
) {
    when (kind) {
        0 -> armanManager.gameManager.settingsStore.update(SettingCopyCoroutine(
            injectIsPayment,
            null, 9
        ))
        else -> {
            armanManager.gameManager.settingsStore.update(SettingCopyCoroutine(
                injectIsPayment,
                null, 8
            ))
            if (audioPlayer.isPlaying) audioPlayer.pause() else audioPlayer.play()
        }
    }
}
