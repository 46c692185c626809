/*
 * A composable lambda holding the Google app and Play services statuses: variant 0 renders them
 * with renderServiceStatuses, and any other variant with renderStatusDetails; each call gets the
 * changed flags captured at construction, with bit 0x1 set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.welvonex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui6.ScreenComponents

class StatusContentRenderer(
    private val googleAppStatus: VoiceStatus,
    private val playServiceStatus: VoiceStatus,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> ScreenComponents.renderServiceStatuses(
                googleAppStatus,
                playServiceStatus,
                composer,
                updateChangedFlags(changed or 0x1),
            )
            else -> ScreenComponents.renderStatusDetails(
                googleAppStatus,
                playServiceStatus,
                composer,
                updateChangedFlags(changed or 0x1),
            )
        }
    }
}
