// The kotlinx.coroutines members the state-machine lambda's kind 5 (ChannelFlow.collect: the producer's channel emitted
// into the collector) uses under R8's names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.coroutine5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ChannelFlow.produceImpl: the producer's channel in [scope]. */
internal fun ChannelFlow<Any?>.j(scope: CoroutineScope): ReceiveChannel<Any?> = produceImpl(scope)

/** FlowKt's emitAllImpl (consume = true: the channel is cancelled when done, as emitAll does), continuation last. */
@Suppress("UNCHECKED_CAST")
internal fun vc.n_2.p(collector: FlowCollector<*>, channel: ReceiveChannel<*>, consume: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { (collector as FlowCollector<Any?>).emitAll(channel as ReceiveChannel<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
