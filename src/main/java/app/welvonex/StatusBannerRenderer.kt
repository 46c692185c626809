/*
 * A composable lambda that renders ScreenComponents.renderGoogleStatus with the dialog flag, both
 * voice statuses and the enabled flag captured at construction, passing its own fixed changed
 * value 0x1 through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.welvonex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui6.ScreenComponents

class StatusBannerRenderer(
    private val showDialog: Boolean,
    private val playServiceStatus: VoiceStatus,
    private val googleAppStatus: VoiceStatus,
    private val enabled: Boolean,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ScreenComponents.renderGoogleStatus(
            showDialog,
            playServiceStatus,
            googleAppStatus,
            enabled,
            composer,
            updateChangedFlags(0x1),
        )
    }
}
