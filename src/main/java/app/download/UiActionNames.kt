package app.download

import app.audio.AudioPlayer
import app.avatar.ProfileViewModel
import app.sync2.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

/** UiActionLambda kind 7 (a replay): playback stops where it is and goes back to the start. */
internal fun AudioPlayer.stop() {
    pause()
    player.seekTo(0)
}

/** UiActionLambda kind 16 (logout): the profile's account data is the profile edit holder, which runs in its scope. */
internal val ProfileViewModel.accountRepository: UserProfileViewModel get() = repository
internal val UserProfileViewModel.scope: CoroutineScope get() = coroutineScope
