package app.dictation

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/** ClickHandlerLambda kind 6: the value is offered to the channel (Channel.trySend under its R8 name). */
internal fun <E> ReceiveChannel<E>.m(element: E) = (this as SendChannel<E>).trySend(element)

/** ClickHandlerLambda kind 8 with skipConfirmation: the speech state is logged as one event carrying its text. */
internal fun app.shiva.core.AnalyticsLogger.log(state: app.speech.state.SpeechUiState) =
    log("speaking_state", listOf(com.melritia.shiva.util.ModelFirebase("text", state.text.orEmpty())))
