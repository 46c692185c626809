package nm

import app.chain.ChainRepository
import app.chain.setCalendarItems
import app.chain.setCalendarItemsAsSynced
import app.course.CalendarItem
import app.sync.ShivaApiClient
import dj.CalendarItemStore
import kotlinx.coroutines.flow.first
import yj.SyncResult
import yj.syncCall

/**
 * The calendar items' sync as the newer get/put workers ask it, over the program's client and ChainRepository: the
 * upload marks the ids the server stored synced (as SyncCalendarItemsWorker does); the fetch restores the server's
 * items, synced (as FetchProgressBackups does). A thrown call is a failure with its cause, a refusal one with the server's message.
 */
class ChainCalendarItems(private val client: ShivaApiClient, private val chains: ChainRepository) :
    CalendarItemRepository, CalendarItemStore {

    override suspend fun getCalendarItems(): List<CalendarItem> = chains.calendarItemList.first().orEmpty()

    override suspend fun putCalendarItems(items: List<CalendarItem>): SyncResult =
        syncCall({ client.getApi().syncCalendarItems(items) }, { it.status }, { it.message }) {
            chains.setCalendarItemsAsSynced(it.data.ids)
        }

    override suspend fun fetchCalendarItems(): SyncResult =
        syncCall({ client.getApi().getBackups() }, { it.status }, { it.message }) { response ->
            response.data.calendar_items?.let { items -> chains.setCalendarItems(items.map { it.copy(synced = true) }) }
        }
}
