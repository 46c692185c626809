// Written from their caller app.fetch.FetchContinuation (kind 9: a menu shown in a floating action mode on a view, on
// the view's thread, until the mode ends): the action holding the view, its menu state, the pending show and the
// running mode; the session's completion (ScopeHolder); the mode's content (PracticeEmitter, which fills the menu and
// runs an item through its two ScopeHelpers) and its callback (PracticeCallback).
package app.ui4

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.mutableStateOf
import app.ui.util.PracticeScope
import kotlinx.coroutines.CompletableDeferred

/** Whether the menu is shown; dismissing hides it. */
class MenuState {
    val shown = mutableStateOf(false)
    fun dismiss() {
        shown.value = false
    }
}

class ComposeLambdaAction(val view: View) {
    val menuState = MenuState()
    var emitterTransform: ((PracticeEmitter) -> Any?)? = null
    var pendingShow: Runnable? = null
    var actionMode: ActionMode? = null
}

/** Completes when the shown mode ends. */
class ScopeHolder {
    val deferred = CompletableDeferred<Unit>()
}

/** Kind 0 fills the menu with the request's titles (marking the menu shown); kind 1 runs the item of the given index. */
class ScopeHelper(private val action: ComposeLambdaAction, private val scope: PracticeScope, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val menu = value as Menu
            scope.titles.forEachIndexed { index, title -> menu.add(0, index, index, title) }
            action.menuState.shown.value = true
        } else {
            scope.onItem(value as Int)
        }
    }
}

class PracticeEmitter(val holder: ScopeHolder, val fill: ScopeHelper, val click: ScopeHelper, val view: View)

/** The floating mode's callback: its menu from the emitter; an item runs and ends the mode; its end completes the holder. */
class PracticeCallback(private val emitter: PracticeEmitter) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        emitter.fill(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        emitter.click(item.itemId)
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        emitter.holder.deferred.complete(Unit)
    }
}
