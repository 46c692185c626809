/*
 * Spends one of the user's chain repairs to fill a single missed day in a learning chain. It finds
 * a chain that covers the day before the item's date and one that covers the day after, each of
 * which must not already contain that date. If both are found, it saves a merged chain spanning
 * both plus the missed day, then saves each source chain with a different action code. If only the
 * earlier chain is found, it extends that chain to the missed day. Only these two paths go on to
 * decrement the repair count, set the app's chainRepaired flag and send a change notification.
 */
package app.chain

import app.adm.AdmDownloadManager
import calendar.model.ShowingCalendarItem
import app.course.CourseItemType
import app.course.LearningChain
import app.data.ChainSaveAction
import app.data.DbUtils
import app.notify.notifyChainChanged
import app.storage.getAppSettings
import app.storage.getUserInfo
import app.user.updateUserInfo
import app.util.addDaysToMidnight
import app.util.formatDate
import app.util.formatDay
import app.util.toMidnight
import com.melritia.shiva.util.ModelFirebase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import android.content.Context

class ChainRepairTask {
    suspend fun repairChain(
        context: Context,
        itemShow: ShowingCalendarItem,
        chainRepository: ChainRepository
    ) {
        val userInfoFlow = getUserInfo(context).data.first()

        // Leave without saving anything when the user info is absent or no repairs are left, so a
        // repair is only attempted while the count is positive.
        if (userInfoFlow?.chain_repair == null || userInfoFlow.chain_repair <= 0) {
            return
        }

        // The item's date is the missed day; the two keys below are its neighbours, so for an item
        // dated the 10th they are the 11th and the 9th.
        val todayDate = formatDate(itemShow.itemInfo.date)
        val tommorowDate = formatDay(addDaysToMidnight(1, itemShow.itemInfo.date))

        val ago1DayDate = formatDay(addDaysToMidnight(-1, itemShow.itemInfo.date))

        // Only the first matching chain is used on each side, and a null list leaves both chains
        // null, which ends in the final return.
        val list = chainRepository.learningChainList.first()
        var nextChain: LearningChain?
        nextChain =
            list?.firstOrNull { lc -> lc.chainDates.contains(tommorowDate) && !lc.chainDates.contains(todayDate) }

        var agoChain: LearningChain?
        agoChain =
            list?.firstOrNull { lc -> lc.chainDates.contains(ago1DayDate) && !lc.chainDates.contains(todayDate) }
        if (agoChain != null && nextChain != null) {
            // Earlier dates, then the missed day, then later dates; for example [8, 9] + 10 + [11,
            // 12] gives five dates, in order as long as each source list is ordered.
            val updatedDates = mutableListOf<String>().apply {
                addAll(agoChain.chainDates)  // Add all dates from agoChain
                add(todayDate)  // Add today's date
                addAll(nextChain.chainDates)  // Add all dates from nextChain
            }

            // The merged span starts at the earlier chain's first date and ends at the later
            // chain's last date, each parsed to midnight.
            val si = agoChain.chainDates.firstOrNull()?.parseToSimpleDate()?.getTime()
            val ei = nextChain.chainDates.lastOrNull()?.parseToSimpleDate()?.getTime()

            if (si != null && ei != null && updatedDates.isNotEmpty()) {
                val nlc = LearningChain(
                    start = si, end = ei, chainDates = updatedDates, synced = false
                )
                if (nlc.chainDates.isEmpty()) {
                    val chainSize = updatedDates.size.toString()
                    chainRepository.analytics.log(
                        "chain_repaired",
                        listOf(ModelFirebase("chain_length", chainSize))
                    )
                    return
                } else {
                    // The merged chain replaces the two chains it was built from
                    DbUtils.performSuspending(
                        chainRepository.learningChainWrapper.database, false, true,
                        ChainSaveAction(chainRepository.learningChainWrapper, nlc, 1)
                    )
                    DbUtils.performSuspending(
                        chainRepository.learningChainWrapper.database, false, true,
                        ChainSaveAction(chainRepository.learningChainWrapper, agoChain, 2)
                    )
                    DbUtils.performSuspending(
                        chainRepository.learningChainWrapper.database, false, true,
                        ChainSaveAction(chainRepository.learningChainWrapper, nextChain, 2)
                    )
                    val chainSize = updatedDates.size.toString()
                    chainRepository.analytics.log(
                        "chain_repaired",
                        listOf(ModelFirebase("chain_length", chainSize))
                    )
                }
            } else {
                // A boundary date that could not be read is logged as an error, and the repair
                // count stays unchanged.
                chainRepository.analytics.log("chain_repair_error", emptyList())
                return
            }
        } else if (agoChain != null) {
            val updatedDates = mutableListOf<String>().apply {
                addAll(agoChain.chainDates)

                add(todayDate)

            }

            // Copying keeps the earlier chain's start and other fields, moves its end to the
            // item's date, and marks it unsynced.
            val nlc = agoChain.copy(
                end = itemShow.itemInfo.date,
                chainDates = updatedDates,
                synced = false
            )

            DbUtils.performSuspending(
                chainRepository.learningChainWrapper.database, false, true,
                ChainSaveAction(chainRepository.learningChainWrapper, nlc, 0)
            )
            val chainSize = updatedDates.size.toString()
            chainRepository.analytics.log("chain_repaired", listOf(ModelFirebase("chain_length", chainSize)))
        } else {
            return
        }

        // Reached only after one of the save paths has run.
        updateUserInfo(context) { info -> info.copy(chain_repair = info.chain_repair - 1) }
        getAppSettings(context).updateData { settings -> settings.copy(chainRepaired = true) }
        notifyChainChanged(context)
    }

    /**
     * Parses yyyy/MM/dd in the default locale and normalises the result to midnight.
     */
    private fun String.parseToSimpleDate(): Date? {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return (dateFormat.parse(this) ?: Date()).toMidnight()
    }

    /**
     * Only hands the request to the download manager's data source; this method returns no result.
     */
    suspend fun downloadAndSave(
        admDownloadManager: AdmDownloadManager,
        url: String,
        uniqueFileName: String,
        itemType: CourseItemType,
        chapterNumber: Int,
        courseId: String
    ) {
        admDownloadManager.dataSource.enqueue(
            url,
            uniqueFileName,
            itemType,
            chapterNumber,
            courseId
        )
    }
}
