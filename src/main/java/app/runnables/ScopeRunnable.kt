// Written from its caller app.fetch.FetchContinuation (kind 9 posts kind 6 to the view's thread when it runs elsewhere):
// starts the floating action mode there; when the view gives none, the session ends.
package app.runnables

import app.ui4.ComposeLambdaAction
import app.ui4.PracticeCallback
import app.ui4.PracticeEmitter
import app.ui4.ScopeHolder

class ScopeRunnable(
    private val action: ComposeLambdaAction,
    private val emitter: PracticeEmitter,
    private val holder: ScopeHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        action.actionMode = action.view.startActionMode(PracticeCallback(emitter), 1)
        if (action.actionMode == null) holder.deferred.complete(Unit)
    }
}
