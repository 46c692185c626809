package app.conversation.compose

import androidx.compose.foundation.pager.PagerState
import androidx.sqlite.SQLiteConnection
import app.data.LessonDao
import app.data.SessionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Missing from the tree; R8-merged lambdas chosen by [kind], written from their callers. Kind 20
 * (PronunciationHandler.handleLookupResult): stores a looked-up Dictionary row through the Dictionary DAO's insert
 * adapter. Kind 26 (levels.NorsarioViewModel.matchWord): stores a found Norsario bonus word through the Norsario DAO.
 * Kind 1 (app.ui.actions.LambdaDispatcher kind 10, the onboarding's next button): scrolls the onboarding pager [value] to
 * the page the counter reached, in the screen's coroutine scope [receiver] (as OnboardingBottomBar does).
 * Kind 4 (app.ui.compose3.MenuComposable kind 0, a button that grows while pressed): a touch handler that sets the
 * pressed state [value] on a press and clears it on release or cancel, and on release runs the click [receiver].
 * The other kinds its callers name are not written yet.
 */
class SwitchLambda(val kind: Int, val receiver: Any?, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            (receiver as CoroutineScope).launch { (value as PagerState).animateScrollToPage(p1 as Int) }
            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val pressed = value as androidx.compose.runtime.MutableState<Boolean>
            when ((p1 as android.view.MotionEvent).actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> pressed.value = true
                android.view.MotionEvent.ACTION_UP -> { pressed.value = false; (receiver as () -> Any?)() }
                android.view.MotionEvent.ACTION_CANCEL -> pressed.value = false
            }
            true
        }
        20 -> (receiver as LessonDao).lessonQuery.insert(p1 as SQLiteConnection, value)
        // A Norsario bonus word: its new row id, or -1 when the word is already stored for the level.
        26 -> (receiver as SessionDao).sessionUpdate.insertAndReturnId(p1 as SQLiteConnection, value)
        else -> throw IllegalStateException("SwitchLambda kind $kind is not written")
    }
}
