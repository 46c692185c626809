/*
 * Keeps a list of handled navigation items and turns it into the next navigation request and the
 * dashboard suggestion. addItem records an item and, for PURCHASE and SUPPORT, writes a setting
 * through the weakly held context. settings then re-emits the first NavItem not yet handled
 * whenever the primary setting, the Leitner data or that list changes. navigate maps a request to
 * a route string that it passes to the callback.
 */
package app.sync2

import android.content.Context
import android.util.Log
import app.shiva.core.charSetA
import app.shiva.core.saveLessonProgress
import app.shiva.core.setBooleanSetting
import app.storage.DataStores
import app.leitner.LeitnerState
import app.leitner.LeitnerStatus
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import v8.LeitnerRepository

class PurchaseStateRepository(
    context: Context,
    private val leitnerRepository: LeitnerRepository
) {
    /**
     * Held weakly so the repository keeps no Context reachable; once it is cleared,
     * lastUnsuccessfulPurchaseType yields null.
     */
    val contextRef = WeakReference(context)
    /**
     * Handled items in the order they were added; addItem appends without checking, so an item can
     * appear twice.
     */
    private val state = MutableStateFlow<List<NavItem>>(emptyList())

    init {
        // Only reads the shared value; the result is not used.
        charSetA
    }

    /** The dashboard items the user has dismissed; their suggestions are not offered again. */
    val items = MutableStateFlow<List<DashboardItem>>(emptyList())

    fun createSuggestion(item: DashboardItem, extraDescription: String = "", denyCounter: Int = -1) =
        ListItemSuggestion(item, extraDescription, denyCounter)

    /**
     * The dashboard's suggestion: the first that SuggestionListBuilder offers for the primary setting, the due Leitner
     * words and the dismissed items. The Leitner suggestion is offered only while words are due.
     */
    suspend fun getSuggestions(context: Context): ListItemSuggestion? {
        // Counts the words due now from the first emission of readings; zero hides the Leitner
        // suggestion below.
        val due = leitnerRepository.readings.first().size
        val suggestions = SuggestionListBuilder(this, context)
            .build(DataStores.getPrimarySetting(context).data.first(), LeitnerStatus(LeitnerState.PENDING, due), items.value)
        // For example, with suggestions [LEITNER, X] and zero due words, LEITNER is skipped and X
        // is returned; null when no suggestion qualifies.
        return suggestions.firstOrNull { it.item != DashboardItem.LEITNER || due > 0 }
    }

    fun createRequest(item: NavItem, text: String = "", count: Int = -1): NavRequest {
        return NavRequest(item, text, count)
    }

    suspend fun addItem(item: NavItem) {
        Log.d("shivaaaaaa", "removeItem: " + item)
        var value: List<NavItem>
        // Compare-and-set loop: if another caller changes state between the read and the swap, the
        // read is repeated, so no concurrent add is lost.
        do {
            value = state.value
        } while (!(state.compareAndSet(value, value.toMutableList().apply { add(item) })))
        when (item) {
            NavItem.INTRODUCTION -> {}
            NavItem.PURCHASE_RETRY -> {}
            NavItem.CONVERSATION -> {}
            NavItem.GAMES -> {}
            NavItem.PURCHASE -> {
                setBooleanSetting(contextRef, false)
            }

            NavItem.SUPPORT -> {
                saveLessonProgress(contextRef, 0, null)
            }

            NavItem.LEITNER_REVIEW -> {}
        }
    }

    /**
     * Declared after state, since initializers run in order and combine needs state already set;
     * setting and leitnerState only trigger recomputation.
     */
    val settings: Flow<NavRequest?> =
        combine(DataStores.getPrimarySetting(context).data, leitnerRepository.dataFlow, state) { setting, leitnerState, handledItems ->
            // First item that has not been handled yet.
            NavItem.values().firstOrNull { it !in handledItems }?.let { createRequest(it) }
        }

    suspend fun addAndRemoveItems() {
        addItem(NavItem.INTRODUCTION)
        addItem(NavItem.PURCHASE_RETRY)
    }

    suspend fun navigate(request: NavRequest, callback: (Any?) -> Any?) {
        // PURCHASE_RETRY returns here and calls back only when a failed purchase type is stored,
        // so its branch in the when below is empty.
        if (request.item == NavItem.PURCHASE_RETRY) {
            val type = lastUnsuccessfulPurchaseType()
            if (type != null) {
                callback(type)
            }
            return
        }

        when (request.item) {
            NavItem.PURCHASE_RETRY -> {}
            NavItem.INTRODUCTION -> {
                callback("shima_introduce")
            }

            NavItem.CONVERSATION -> {
                callback("conversation")
            }

            NavItem.GAMES -> {
                callback("games")
            }

            NavItem.PURCHASE -> {
                callback("purchase")
            }

            NavItem.SUPPORT -> {
                callback("support_screen")
            }

            NavItem.LEITNER_REVIEW -> {
                callback("leitner_review")
            }
        }
    }

    suspend fun lastUnsuccessfulPurchaseType(): String? {
        // The elvis return exits with null when the context has been collected.
        return DataStores.getPrimarySetting(contextRef.get()
            ?: return null).data?.first()?.lastUnsuccessfullTryToPurchaseType?.route
    }
}
