package app.dictation

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/** ClickHandlerLambda kind 6: the value is offered to the channel (Channel.trySend under its R8 name). */
internal fun <E> ReceiveChannel<E>.m(element: E) = (this as SendChannel<E>).trySend(element)
