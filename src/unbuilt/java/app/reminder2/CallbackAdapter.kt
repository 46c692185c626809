package app.reminder2

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.course.Reminder
import app.conversation.PlaylistViewModel
import com.melritia.shiva.model.content.ConversationRow
import k0.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.q_2
import x.m0_2
import x.o0

class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * switchId decides what the receiver a is cast to and how both arguments are read. A
     * mismatched type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(switchId){
            0 -> {
                val reminder = p1 as Reminder
                val isEnabled = p2 as Boolean
                val viewModel = a as SignupCoordinator
                // Case 1 of the job routes the update through JobRunner.runSingle, so it does not
                // run directly.
                viewModel.viewModelScope.launch(block = StatusChangeJob(viewModel, reminder, isEnabled, 1))
            }
            1 -> {
        val courseProgress = p1 as ConversationRow
        val isReminderEnabled = p2 as Boolean
        val viewModel = a as PlaylistViewModel
        viewModel.toggleReminderStatus(courseProgress, isReminderEnabled)
    }
    2 -> {
        val v1 = p1 as Composer
        val v2 = p2 as Int
        (a as c_2).a(v2, v1)
    }

    else -> {
        // Only field a of the q_2 argument is forwarded.
        val purchaseReceipt = (p1 as q_2).a

        val viewModel = a as o0
        // The adapted target is a suspend function; the block is launched as a coroutine lambda.
        @Suppress("UNCHECKED_CAST")
        viewModel.B.c().launch(block = m0_2(viewModel, purchaseReceipt, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    }
        // Every case returns Unit.
        return Unit
    }
}
