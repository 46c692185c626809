/*
 * Restart lambda that Compose calls with a Composer to re-run one of six composables, chosen by
 * $type and each given $onClick. Types 0 to 4 pass $changed with bit 1 set through
 * updateChangedFlags. Type 5 is built only by the secondary constructor; it passes $changed as the
 * composable's own int argument and uses 1 as its flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.collect.showInfoCard
import app.compose.util.ComposeUtils
import app.shiva.chat.AppHelpers
import app.provider.FlowUtils
import app.ui.common.IconLabelRow
import app.ui6.ComposeUiUtils

class DispatchLambda(
    p1: Function0<Unit>, // action passed to the restarted composable
    val `$changed`: Int, // for type 5 this is the composable's int argument
    val `$type`: Int // Distinguisher tag
) : Function2<Composer, Int, Unit> {
    val `$onClick`: Function0<Unit> = p1

    override fun invoke(
        param0: Composer,
        param1: Int
    ) {
        when (`$type`) {
            0 -> IconLabelRow(`$onClick`, param0, updateChangedFlags(`$changed` or 0x1))

            1 -> FlowUtils.ProgressBar(`$onClick`, param0, updateChangedFlags(`$changed` or 0x1))

            2 -> ComposeUiUtils.EmptyPlaceholder(`$onClick`, param0, updateChangedFlags(`$changed` or 0x1))

            3 -> showInfoCard(`$onClick`, param0, updateChangedFlags(`$changed` or 0x1))

            4 -> AppHelpers.ChatSettingsButton(`$onClick`, param0, updateChangedFlags(`$changed` or 0x1))

            else -> ComposeUtils.CounterButton(`$changed`, `$onClick`, param0, updateChangedFlags(1))
        }
    }

    /**
     * Always builds type 5; param0 becomes the int argument that CounterButton receives.
     */
    constructor(
        param0: Int,
        param1: Function0<Unit>,
        param2: Int
    ) : this(
        p1 = param1,
        `$changed` = param0,
        `$type` = 5
    )
}
