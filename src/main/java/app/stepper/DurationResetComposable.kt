/*
 * Holds the arguments of a reset-timer row and replays them into AppHelpers.ResetTimerRow when
 * invoked, passing changedFlags with bit 1 set through c0.b_2.D; the changed value given to invoke
 * is not read.
 */
package app.stepper

import androidx.compose.runtime.Composer
import app.shiva.chat.AppHelpers

class DurationResetComposable(
    val duration: String,
    val timeValue: Long,
    val onResetClick: Function0<*>,
    val onClick: Function0<*>?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = c0.b_2.D(changedFlags or 1)
        AppHelpers.ResetTimerRow(
            duration,
            timeValue,
            onResetClick,
            onClick,
            composer,
            flags,
            defaultFlags
        )
    }
}
