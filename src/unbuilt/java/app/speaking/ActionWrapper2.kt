/*
 * Turns values from an upstream flow into the forms screens consume: each `emit` casts the
 * incoming value to the type its action expects, derives one result and hands it to `next`. The
 * action code is fixed at construction, so one instance applies the same mapping to every value it
 * receives. Every action except 9 emits exactly one value per input, and action 9 drops nulls. A
 * value of the wrong type makes the cast throw inside `emit`, so the exception reaches whoever is
 * collecting.
 */
package app.speaking

import calendar.model.CalendarItemDays
import calendar.model.CalendarItemStats
import calendar.model.CalendarItemTimeTable
import calendar.model.ShowingCalendarItem
import app.challenge.StoryChallengeHolder
import app.course.CalendarItem
import app.course.CourseItemType
import app.course.EnhancementProgress
import app.course.LeitnerCard
import app.course.getShowingTime
import app.datastore.serializers.GameState
import v8.LeitnerRepository
import app.phone.PhoneNumberRequest
import app.phone.StateKeys
import app.shiva.core.formatPersianDate
import app.shiva.core.toPersianDigits
import app.ui.common.addDaysToMidnight
import com.melritia.shiva.model.content.SpeakingContent
import com.melritia.shiva.model.content.StoryContent
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SystemSetting
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

// Maps each collected value according to [action] and forwards the result to [next].
class ActionWrapper2(val next: FlowCollector<Any?>, val action:Int): FlowCollector<Any?> {

    /**
     * The middle argument is discarded, so this behaves exactly like the primary constructor.
     */
    constructor(next: FlowCollector<Any?>, ignored: Any?, action: Int) : this(next, action)

    /**
     * Action codes 0 through 18 select a mapping, and any other code falls through to the speed
     * conversion at the end.
     */
    override suspend fun emit(value: Any?) {
        when(action) {
            // `sortedBy` returns a new list and is stable, so sentences with equal
            // `listeningOrder` keep their original relative order.
            0 -> {
                val data = value as SpeakingContent
                next.emit(
                    data.sentences.sortedBy { sentence ->
                        sentence.listeningOrder
                    }
                )
            }

            // A null progress counts as not passed, so this emits false rather than null.
            1 -> {
                val data = value as EnhancementProgress?
                next.emit(data?.passed == true)
            }

            // Emits the point only for passed progress, and null both for missing progress and for
            // progress that has not passed.
            2 -> {
                val data = value as EnhancementProgress?
                next.emit(
                    if (data?.passed == true) data.point else null
                )
            }

            // True when any one of the three game states equals `GameState.CLIENT`, and false only
            // when none does.
            3 -> {
                val data = value as Game
                val inOtherSettingScreen:Boolean = data.let{
                    it.lastNorsarioState == GameState.CLIENT ||
                    it.lastArmanState == GameState.CLIENT ||
                    it.lastLaddersAndSnakeState == GameState.CLIENT

                }
                next.emit(
                    inOtherSettingScreen
                )
            }

            // Keeps only cards whose `updated_at_midday` equals today's start of day. `startOfDay`
            // is called again for each card, not once for the whole list.
            4 -> {
                val list = value as List<LeitnerCard>
                next.emit(
                    list.filter { card ->
                        card.updated_at_midday == LeitnerRepository.startOfDay(System.currentTimeMillis())
                    }
                )
            }

            5 -> {
                val list = value as List<LeitnerCard>
                next.emit(
                    LeitnerRepository.selectDueWords(list)
                )
            }

            // Emits the card count, so an empty list gives 0.
            6 -> {
                val list = value as List<LeitnerCard>
                next.emit(
                    list.size
                )
            }

            7 -> {
                val data = value as StoryContent
                next.emit(
                    data.challenges
                )
            }

            8 -> {
                val data = value as StoryContent.StoryChallenge
                next.emit(
                    StoryChallengeHolder(data)
                )
            }

            // A null value is swallowed here, and nothing at all reaches `next` for it.
            9 -> {
                val data = value
                if (data != null) next.emit(
                    data
                )
            }

            // Any null link in the chain (progress, `progressInfo` or `story`) yields null.
            10 -> {
                val data = value as EnhancementProgress?
                next.emit(
                    data?.progressInfo?.story?.storyListened
                )
            }

            11 -> {
                val data = value as SystemSetting
                next.emit(
                    data.showShortStoryTranslate
                )
            }

            12 -> {
                val data = value as SystemSetting
                next.emit(
                    data.soundSpeed
                )
            }

            13 -> {
                val data = value as EnhancementProgress?
                next.emit(
                    if (data?.passed == true) data.point else null
                )
            }

            14 -> {
                val data = value as o2.b_2
                // The looked-up value is cast to `String?`, so a null result produces a request
                // holding null phone, while a non-String value throws.
                val phone = data.c(StateKeys.PHONE_NUMBER) as String?
                next.emit(
                    PhoneNumberRequest(phone)
                )
            }

            // With a null selection, all three labels are empty strings. Otherwise they are the
            // day before, the day itself and the day after, each formatted as a Persian date.
            15 -> {
                val selectedDay = value as ShowingCalendarItem?

                val dayBeforeYesterday = selectedDay?.let {
                    // The neighbours are shifted by one day from the item time via
                    // `addDaysToMidnight`, while the middle label formats the raw item time.
                    addDaysToMidnight(-1, selectedDay.itemInfo.time).let { today ->
                        formatPersianDate(today.getTimeInMillis())
                    }
                } ?: ""

                val day = selectedDay?.let {
                    formatPersianDate(selectedDay.itemInfo.time)
                } ?: ""

                val dayAfterTomorrow = selectedDay?.let {
                    addDaysToMidnight(1, selectedDay.itemInfo.time).let { today ->
                        formatPersianDate(today.getTimeInMillis())
                    }
                } ?: ""

                next.emit(
                    CalendarItemDays(dayBeforeYesterday, day, dayAfterTomorrow)
                )
            }

            16 -> {
                val items = value as List<CalendarItem>
                val allTypes = CourseItemType.entries
                // Counts items per `CourseItemType` in the enum's declaration order and omits
                // types with no items. For example, types [B, A, B] give (A,1),(B,2) if A is
                // declared first.
                val stats = allTypes.mapNotNull { type ->
                    items.count { it.type == type }.takeIf { it > 0 }?.let { count ->
                        CalendarItemStats(type, count)
                    }
                }
                next.emit(
                    Tb.m_2.l1(stats)
                )
            }

            17 -> {
                val calendarItems = value as List<CalendarItem>
                // Each item's hour of day is read in the device's default time zone, and the
                // resulting list of hours passes through `Tb.m_2.J0` before grouping.
                val hours = calendarItems.map { item->
                    Calendar.getInstance().apply{
                        this.timeInMillis = item.time
                    }.get(Calendar.HOUR_OF_DAY)
                }.let{
                    Tb.m_2.J0(it)
                }

                // Builds one table per hour, with a zero-padded header: hour 7 gives "07:00" and
                // hour 14 gives "14:00".
                val tables = hours.map { hour->
                    val header = if(hour<10) "0$hour:00" else "$hour:00"
                    val items = calendarItems.filter { item->
                        Calendar.getInstance().apply{
                            this.timeInMillis = item.time
                        }.get(Calendar.HOUR_OF_DAY) == hour
                    }
                    // This sets `showingTime` on the item objects themselves, so the incoming list
                    // sees the Persian-digit times too.
                    items.forEach { item->
                        item.showingTime = getShowingTime(item).toPersianDigits()
                    }
                    CalendarItemTimeTable(header, items)
                }

                next.emit(
                    Tb.m_2.l1(tables)
                )
            }

            18 -> {
                val data = value as PrimarySetting
                next.emit(
                    data.chainGuideShown
                )
            }

            else -> {
                // Treats the value as a percentage: 150 becomes 1.5f and 75 becomes 0.75f. A
                // non-Int value throws.
                val speed = value as Int
                next.emit(
                    speed.div(100.0f)
                )
            }
        }
    }
}
