/*
 * Maps a boolean busy flag onto the owner's loadState: kind 0 reports SUBMITTING_CHANGES while
 * true, any other kind reports REQUESTING_IDENTICON, and false returns to IDLE in both cases.
 */
package app.sync2

import kotlinx.coroutines.flow.update

class LoadingFlagUpdater(
    val owner: UserProfileViewModel,
    val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        when (kind) {
            0 -> owner.loadState.update { current ->
                if (arg) {
                    SubmitState.SUBMITTING_CHANGES
                } else {
                    SubmitState.IDLE
                }
            }
            else -> owner.loadState.update { current ->
                if (arg) {
                    SubmitState.REQUESTING_IDENTICON
                } else {
                    SubmitState.IDLE
                }
            }
        }
    }
}
