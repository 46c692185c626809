/*
 * Each constructor field is untyped and is cast per branch to whatever type that branch needs,
 * regardless of its name. A caller must therefore pass objects that match the branch chosen by I,
 * or a cast throws. Every branch except branch 1 renders composables. Branch 1 launches an item
 * action in a coroutine and is the only branch that reads p1 and p2.
 */
package app.screens
import M3.*

import M3.i_2
import androidx.compose.material.BottomSheetScaffoldState
import androidx.lifecycle.S_2
import app.callbacks.EventAction
import app.chat.ChatSectionContent
import app.chat.state.ShowingChatContent
import app.chat2.SpeechViewModel
import app.chord.ChordViewModel
import app.common.CommonComposables2
import app.content.ItemActionHandler
import app.content.ItemCallback
import app.events.EventSink
import app.items.ContentItem
import options.ExerciseQueue
import app.targetwords.TargetWordsAction
import app.tempfield.TempFieldViewModel
import app.types.ItemActionType
import app.ui.common.ShowWaitingForLogin
import app.ui.compose2.SectionListContent
import app.ui6.ScopeLauncher
import app.unknownwords.UnknownWord
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each value of I selects a different content block or item callback.
class SectionContent(
    val snackbarHostState: Any?,
    val coroutineScope: Any?,
    val navController: Any?,
    val I: Int
): Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (I) {
            0 -> {
                // Branch 0 expects the view model in snackbarHostState, the coroutine scope in
                // coroutineScope and the bottom-sheet state in navController; the launcher is
                // built with id 11.
                val model = snackbarHostState as TempFieldViewModel
                val targetWordsTitle = model.targetWordsTitle
                val scope = coroutineScope as CoroutineScope
                val targetWords = navController as BottomSheetScaffoldState
                CommonComposables2(
                    todoTask = targetWordsTitle,
                    onClick = ScopeLauncher(scope, targetWords, 11),
                    TargetWordsAction(model, scope, targetWords)
                )
            }
            1 -> {
                val item = p1 as ContentItem
                val type = p2 as ItemActionType
                val handler = snackbarHostState as ItemActionHandler
                val navigation = coroutineScope as i_2
                val events = navController as EventSink
                // The two ItemCallbacks share navigation and events and differ only in their first
                // argument, 0 or 1; onItemAction receives them before and after the event action.
                val onFirst = ItemCallback(0, navigation, events)
                val onEvent = EventAction(events, 7)
                val onSecond = ItemCallback(1, navigation, events)
                // onItemAction runs inside launch, so invoke returns before the item action
                // finishes.
                S_2.g(handler).launch {
                    handler.onItemAction(item, type, onFirst, onEvent, onSecond)
                }
            }
            2 -> {
                val state = snackbarHostState as State<Any?>
                // Branches 2 to 4 follow one pattern: the state's value is cast to a list, and
                // visible is true only when that list is non-empty. They differ in the type cast
                // from coroutineScope and in the final id: 16, 17 or 20.
                ShowWaitingForLogin(visible = !(state.getValue() as List<*>).isEmpty(),
                    visibleContent = SectionListContent(state, coroutineScope as ChordViewModel, navController as i_2, 16))
            }
            3 -> {
                val dictationState = snackbarHostState as State<Any?>
                val conversationList = coroutineScope as ExerciseQueue
                val navcontroller = navController as i_2
                ShowWaitingForLogin(visible = !(dictationState.getValue() as List<*>).isEmpty(),
                    visibleContent = SectionListContent(dictationState, conversationList, navcontroller, 17))
            }
            4 -> {
                val state2 = snackbarHostState as State<Any?>
                val UnknownWord = coroutineScope as UnknownWord
                val navController2 = navController as i_2
                ShowWaitingForLogin(visible = !(state2.getValue() as List<*>).isEmpty(),
                    visibleContent = SectionListContent(state2, UnknownWord, navController2, 20))

            }
            else -> {
                val variationState = snackbarHostState as State<Any?>
                val speechViewModel = coroutineScope as SpeechViewModel
                val navController3 = navController as i_2
                val content = variationState.getValue() as ShowingChatContent
                ShowWaitingForLogin(visible = !content.items.isEmpty(),
                    visibleContent = ChatSectionContent(variationState, speechViewModel, navController3, 1))

            }
        }
    }
}
