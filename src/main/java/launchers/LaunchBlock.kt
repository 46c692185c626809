// Merged lambda (written from its callers in WorkerCoroutine): coroutine bodies it launches.
// Kind 25: a paging snapshot's page events (its pageEventCh) sent on to the page-event flow's producer scope.
// Kind 26: each signal of the snapshot's retryFlow offered to the rendezvous retry channel.
// The (channel, block) form: the block run as a flow body whose values go into the channel, closed when it ends.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package launchers

import androidx.paging.PageFetcherSnapshot
import app.work.privateField
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow

class LaunchBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(channel: Channel<Any?>, block: Any?, completion: Continuation<*>?) : this(channel, block, completion, 0)

    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            25 -> {
                val events = privateField(PageFetcherSnapshot::class.java, "pageEventCh").get(first) as Channel<Any?>
                val producer = second as SendChannel<Any?>
                events.consumeAsFlow().collect {
                    try {
                        producer.send(it)
                    } catch (_: ClosedSendChannelException) {
                        // The page-event flow's collector is gone.
                    }
                }
            }
            26 -> {
                val retries = privateField(PageFetcherSnapshot::class.java, "retryFlow").get(first) as Flow<Unit>
                val retryChannel = second as Channel<Unit>
                retries.collect { retryChannel.trySend(Unit) }
            }
            else -> {
                val channel = first as Channel<Any?>
                try {
                    (second as suspend (Any?) -> Any?).invoke(FlowCollector<Any?> { channel.send(it) })
                } finally {
                    channel.close()
                }
            }
        }
        return Unit
    }
}
