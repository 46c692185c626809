/*
 * Renders one of eight composables with the stored list, or for kind 7 searches text for
 * delimiters, according to kind. Composable kinds cast p1 to Composer and p2 to Int, pass the list
 * with updateChangedFlags(9) and return Unit; kind 7 returns a Pair or null instead. The
 * file-level suppression lets the code reach runtime members not normally visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ItemList
import app.composables.PathView
import app.courses.CourseList
import app.notes.NoteList
import app.progress.ProgressBars
import app.screens.SubscriptionFeatures
import app.stats.ItemStats
import app.stats.TimeTables

/** Kind-switched callback: invoke dispatches on [kind]. */
class ListCallback private constructor(
    @JvmField val items: List<@JvmSuppressWildcards Any>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is discarded; only items and kind are kept.
     */
    constructor(ignored: Int, kind: Int, items: List<@JvmSuppressWildcards Any>) : this(items, kind)

    /** Delimiter lookup used by a delimited ranges sequence. */
    constructor(items: List<@JvmSuppressWildcards Any>) : this(items, 7)

    /**
     * The Float and the first Int are discarded; only items and kind are kept.
     */
    constructor(
        items: List<@JvmSuppressWildcards Any>,
        ignoredFloat: Float,
        ignoredInt: Int,
        kind: Int,
    ) : this(items, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The cast only checks the type; the incoming flags are unused because every
                // composable kind passes updateChangedFlags(9).
                p2 as Int
                val list = items
                ItemList(list, composer, updateChangedFlags(9))
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val listToNote = items
                NoteList(listToNote, composer, updateChangedFlags(9))
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val path = items
                PathView(path, composer, updateChangedFlags(9))
            }
            // Identical to kind 2: both render the same PathView call.
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val path = items
                PathView(path, composer, updateChangedFlags(9))
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                val subscriptionFeatures = items
                SubscriptionFeatures(subscriptionFeatures, composer, updateChangedFlags(9))
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                val courseList = items
                CourseList(courseList, composer, updateChangedFlags(9))
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                val progressBars = items
                ProgressBars(progressBars, composer, updateChangedFlags(9))
            }
            7 -> {
                // Kind 7 reads p1 as the text to search and p2 as the index to start from.
                val seq = p1 as CharSequence
                // findAnyOf takes the earliest match at or after startIndex, and at a tie the
                // delimiter listed first; with items [",", ";"], "a,b;c" from index 2 gives (3,
                // 1), and no match gives null.
                val startIndex = p2 as Int
                // Finds the next delimiter and reports its start index and length.
                return seq.findAnyOf(items as List<String>, startIndex, ignoreCase = false)
                    ?.let { it.first to it.second.length }
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                val itemStats = items
                ItemStats(itemStats, composer, updateChangedFlags(9))
            }
            else -> {
                // Any kind outside 0 to 8 renders TimeTables.
                val composer = p1 as Composer
                p2 as Int
                val timeTables = items
                TimeTables(timeTables, composer, updateChangedFlags(9))
            }
        }
        // Only the composable kinds reach here; kind 7 has already returned its result.
        return Unit
    }
}
