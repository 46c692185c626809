/*
 * Routes a two-argument callback to one of four targets, chosen by switchId. Case 0 launches a
 * StatusChangeJob on the SignupCoordinator's viewModelScope. Case 1 forwards a row and a flag to
 * PlaylistViewModel.play. Case 2 passes a Composer and an Int on to c_2. Any other value calls a
 * method by reflection. Each branch casts its arguments and the held target `a`, so a wrong type
 * throws ClassCastException, and the result is always Unit.
 */
package app.reminder2

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.course.Reminder
import app.conversation.PlaylistViewModel
import com.melritia.shiva.model.content.ConversationRow
import k0.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Velocity

/**
 * switchId is fixed at construction, so one instance always takes the same branch.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(switchId){
            0 -> {
                val reminder = p1 as Reminder
                val isEnabled = p2 as Boolean
                val viewModel = a as SignupCoordinator
                // caseIndex 1 makes StatusChangeJob hand itself to JobRunner.runSingle instead of
                // writing directly.
                viewModel.viewModelScope.launch(block = StatusChangeJob(viewModel, reminder, isEnabled, 1))
            }
            1 -> {
        val courseProgress = p1 as ConversationRow
        val isReminderEnabled = p2 as Boolean
        val viewModel = a as PlaylistViewModel
        viewModel.play(courseProgress, isReminderEnabled)
    }
    2 -> {
        val v1 = p1 as Composer
        val v2 = p2 as Int
        (a as c_2).invoke(v1, v2)
    }

    else -> {
        // Only the packed value of the Velocity argument is forwarded.
        val purchaseReceipt = Velocity::class.java.getMethod("unbox-impl").invoke(p1 as Velocity)

        // The adapted target is foundation's ScrollableNode.onWheelScrollStopped (private), which launches the fling.
        a!!.javaClass.getDeclaredMethod("onWheelScrollStopped-TH1AsA0", Long::class.java).apply { isAccessible = true }.invoke(a, purchaseReceipt)
    }

    }
        return Unit
    }
}
