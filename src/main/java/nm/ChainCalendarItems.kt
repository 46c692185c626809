package nm

import app.chain.ChainRepository
import app.chain.setCalendarItems
import app.chain.setCalendarItemsAsSynced
import app.course.CalendarItem
import app.sync.ShivaApiClient
import dj.CalendarItemStore
import kotlinx.coroutines.flow.first
import yj.SyncFailure
import yj.SyncResult
import yj.SyncSuccess

/**
 * The calendar items' sync as the newer get/put workers ask it, over the program's client and ChainRepository: the
 * upload marks the ids the server stored synced (as SyncCalendarItemsWorker does); the fetch restores the server's
 * items, synced (as FetchProgressBackups does). A thrown call is a failure with its cause, a refusal one without.
 */
class ChainCalendarItems(private val client: ShivaApiClient, private val chains: ChainRepository) :
    CalendarItemRepository, CalendarItemStore {

    override suspend fun getCalendarItems(): List<CalendarItem> = chains.calendarItemList.first().orEmpty()

    override suspend fun putCalendarItems(items: List<CalendarItem>): SyncResult = try {
        val response = client.getApi().syncCalendarItems(items)
        if (response.status) {
            chains.setCalendarItemsAsSynced(response.data.ids)
            SyncSuccess
        } else {
            SyncFailure(error = response.message.toString())
        }
    } catch (e: Exception) {
        SyncFailure(cause = e)
    }

    override suspend fun fetchCalendarItems(): SyncResult = try {
        val response = client.getApi().getBackups()
        if (response.status) {
            response.data.calendar_items?.let { items -> chains.setCalendarItems(items.map { it.copy(synced = true) }) }
            SyncSuccess
        } else {
            SyncFailure(error = response.message.toString())
        }
    } catch (e: Exception) {
        SyncFailure(cause = e)
    }
}
