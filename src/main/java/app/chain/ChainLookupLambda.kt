package app.chain

import app.course.CalendarItem
import app.course.LearningChain
import app.shiva.core.formatDate
import app.shiva.core.formatSlashDate
import java.util.Calendar

// Index 0: the latest chain if it contains the date; otherwise: the summed type score of the date's calendar items
class ChainLookupLambda(
    private val index: Int,
) : suspend (Calendar, List<Any?>) -> Any? {
    /**
     * For index 0 the elements must be LearningChain, and otherwise CalendarItem. Any other
     * element throws ClassCastException.
     */
    override suspend fun invoke(date: Calendar, chain: List<Any?>): Any? =
        when (index) {
            0 -> {
                val latestChain = chain.maxByOrNull { (it as LearningChain).end } as LearningChain?
                val formattedDate = date.formatDate()
                // Only the latest chain is checked, so an older chain holding the date gives null.
                // An empty list also gives null.
                if (latestChain?.chainDates?.contains(formattedDate) == true) latestChain else null
            }

            else -> {
                val itemsForDate =
                    chain.filter { (it as CalendarItem).date == date.time.formatSlashDate() }
                // A date with no items sums to 0.
                itemsForDate.sumOf { (it as CalendarItem).type.score }
            }
        }
}
