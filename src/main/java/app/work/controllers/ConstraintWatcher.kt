// MultiCaseCoroutine case 2 (WorkManager's constraint controller tracking its constraint, library internals) under
// the names it uses: the controller, the listener that turns each tracked value into a constraints state for the
// channel, and the close action that removes it again. The controller's protected isConstrained/reason are reached by
// reflection.
package app.work.controllers

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope

@Suppress("UNCHECKED_CAST")
internal val BaseConstraintController<Any?>.trackerOf: ConstraintTracker<Any?>
    get() = BaseConstraintController::class.java.getDeclaredField("tracker").apply { isAccessible = true }
        .get(this) as ConstraintTracker<Any?>

class WatcherListener(
    private val controller: BaseConstraintController<Any?>,
    private val producer: ProducerScope<Any?>,
) : ConstraintListener<Any?> {
    override fun onConstraintChanged(value: Any?) {
        val constrained = BaseConstraintController::class.java.getDeclaredMethod("isConstrained", Any::class.java)
            .apply { isAccessible = true }.invoke(controller, value) as Boolean
        val reason = BaseConstraintController::class.java.getDeclaredMethod("getReason")
            .apply { isAccessible = true }.invoke(controller) as Int
        producer.trySend(if (constrained) ConstraintsState.ConstraintsNotMet(reason) else ConstraintsState.ConstraintsMet)
    }
}

class WatcherCloseAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: BaseConstraintController<Any?>,
    private val listener: ConstraintListener<Any?>,
) : () -> Unit {
    override fun invoke() = controller.trackerOf.removeListener(listener)
}
