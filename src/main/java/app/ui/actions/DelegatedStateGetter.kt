/*
 * Reads a Compose State on each call and returns either its whole value or one value derived from
 * it, picked by the integer selector fixed at construction. Nothing is cached: every invoke reads
 * state.value again, so the result follows the latest state.
 */
package app.ui.actions

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.conversation.ConversationDataState
import app.course.section.CourseSectionState
import app.lesson.LessonUiState
import app.challenge.ReadyState
import arman.ui.MapUiState

// Getter over a delegated state; [selector] picks which value is read from it.
class DelegatedStateGetter(private val stateDelegate: State<*>, private val selector: Int) : Function0<Any?> {

    /**
     * The suppression covers selector 8, where the cast to List<NavBackStackEntry> checks only
     * that the value is a List and not the type of its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val state = stateDelegate
        // Branches that read a field first cast the value to that state type, so a value of
        // another type, or null, throws. The else branch takes every selector outside 0 to 28,
        // negative ones included, and reads the course section error message.
        when (selector) {
            0 -> return state.value
            1 -> return state.value
            2 -> return (state.value as MapUiState).currentLevel
            3 -> return (state.value as LessonUiState).items
            4 -> return state.value as Boolean
            5 -> return state.value
            // This is an is-check rather than a cast, so any value, null included, gives true or
            // false instead of throwing.
            6 -> return state.value is ReadyState
            7 -> return state.value
            8 -> {
                val list = state.value as List<NavBackStackEntry>
                // Returns a new list holding only the entries whose destination navigator is named
                // composable. For example, three entries with one under another navigator give
                // two, and an empty back stack gives an empty list.
                return list.filter { it.destination.navigatorName == "composable" }
            }
            9 -> return state.value
            10 -> return state.value
            11 -> return state.value
            12 -> return state.value
            13 -> return state.value
            14 -> {
                return state.value
            }
            15 -> return state.value
            16 -> return (state.value as ConversationDataState).isLoading
            17 -> return (state.value as ConversationDataState).showTranslation
            18 -> return (state.value as ConversationDataState).rows
            19 -> return (state.value as ConversationDataState).currentIndex
            20 -> return (state.value as ConversationDataState).isPlaying
            21 -> return (state.value as ConversationDataState).isLoading
            22 -> return (state.value as ConversationDataState).errorMessage
            23 -> return (state.value as CourseSectionState).isLoading
            24 -> return (state.value as CourseSectionState).selectedIndex
            25 -> return state.value
            26 -> return (state.value as CourseSectionState).sections
            27 -> return state.value
            28 -> return (state.value as CourseSectionState).progress
            else -> return (state.value as CourseSectionState).errorMessage
        }
    }
}
