/*
 * Renders ComposeUtil.DaysOfWeekLabel for one reminder and modifier as a composable lambda,
 * passing b_2.D(9) in place of the Int it receives; every caseIndex gives the same call.
 */
package app.reminder2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.course.Reminder
import app.ui6.ComposeUtil
import app.ui6.DaysOfWeekLabel
import c0.b_2

class ReminderBlock(val reminder: Reminder, val modifier: Modifier, changed: Int, val caseIndex: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(n: Composer, j: Int) {
        when(caseIndex){
            0 -> ComposeUtil.DaysOfWeekLabel(reminder, modifier, n, b_2.D(9))
            else -> ComposeUtil.DaysOfWeekLabel(reminder, modifier, n, b_2.D(9))
        }

    }
}
