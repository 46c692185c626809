/*
 * Exposes a CalendarState built from the injected repository's calendar flow.
 */
package app.content.mapping

import androidx.lifecycle.ViewModel
import app.chain.ChainRepository

class CalendarViewModel(val calendarManager: ChainRepository) : ViewModel() {
    val calendarState = CalendarState(calendarManager.calendarFlow, 0)
}
