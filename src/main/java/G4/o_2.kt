// The reminder editor's save block under its R8 name (purchase2.SuspendTask kind 24 builds kind 18; saveJob runs it).
package G4

import app.editor.ReminderDraft
import app.reminder.ReminderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sc.startFrame

/** Kind 18: the draft's reminder is stored (insert replaces a row with its id) and becomes the shown one. */
class o_2(private val viewModel: ReminderViewModel, private val draft: ReminderDraft, completion: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Any?) -> Any? {
    /** Frame form: the scope, then the continuation. */
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? = startFrame(continuation as Continuation<*>) {
        val id = viewModel.dao.insert(draft.reminder)
        viewModel.reminder.value = draft.reminder.copy(id = id)
    }
}
