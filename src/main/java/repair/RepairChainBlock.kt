package repair

import android.content.Context
import app.chain.ChainRepairTask
import chainmodel.RepairChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The repair MultiCaseSuspendLambda kind 2 runs as the repairer's repairChainJob: ChainRepairTask fills [chain]'s day, to its end
 * though the dialog closes at once (kind 2 goes back as it starts the job, which clears the dialog's view model).
 * Waits in src/unbuilt with app.chain.ChainRepairTask.
 */
class RepairChainBlock(
    val context: Context,
    val chain: RepairChain,
    val repairer: ChainRepairer,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { withContext(NonCancellable) { ChainRepairTask().repairChain(context, chain, repairer) } }.startCoroutineUninterceptedOrReturn(completion)
}
