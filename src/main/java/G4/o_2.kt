// G4.o_2: R8's merged suspend-lambda class of a library (the work runtime's and Room's blocks share it; see
// app.coroutine5.StateMachineLambda and app.ui6.ProfileScreensLibraryCopies). Written here with the constructor
// app.purchase2.SuspendTask uses: (state, payload, completion, kind). SuspendTask kind 6 hands one to
// P0.H0_2.a as the text input session block; kind 24 builds kind 18 (the reminder draft's save).
// Kind 18 (games) stores the reminder draft; a start of any other kind throws IllegalStateException.
package G4

import app.editor.ReminderDraft
import app.reminder.ReminderViewModel
import kotlin.coroutines.Continuation
import sc.startFrame

open class o_2(
    @JvmField val state: Any?,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Yb.j_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 (the coroutine5 state-machine lambda kind 14, WorkerWrapper's run of an expedited worker before Android
     * 12): WorkManager's workForeground block (its own lambda) for the worker, its spec, foreground updater and context.
     */
    constructor(worker: Any?, workSpec: Any?, foregroundUpdater: Any?, context: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(worker, listOf(workSpec, foregroundUpdater, context), completion, kind)

    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = o_2(state, payload, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (a(p2 as Continuation<Any?>, p1) as o_2).o(Unit)

    var label = 0

    override fun o(result: Any?): Any? {
        ed.k_2.V(result)
        if (kind == 0) {
            if (label != 0) return result
            label = 1
            val (workSpec, foregroundUpdater, context) = payload as List<*>
            return app.coroutine.runLibraryStep(
                this, "androidx.work.impl.utils.WorkForegroundKt\$workForeground\$2", null, state, workSpec, foregroundUpdater, context
            )
        }
        if (kind == 18) {
            // The draft's reminder is stored (insert replaces a row with its id) and becomes the shown one.
            if (label != 0) return Unit
            label = 1
            val viewModel = state as ReminderViewModel
            val draft = payload as ReminderDraft
            return startFrame(this) {
                val id = viewModel.dao.insert(draft.reminder)
                viewModel.reminder.value = draft.reminder.copy(id = id)
            }
        }
        throw IllegalStateException("G4.o_2 kind $kind is not in this build")
    }
}
