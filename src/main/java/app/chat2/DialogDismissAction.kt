/*
 * Each kind performs one fixed action on the held state. Kinds 0, 4, 6 and 7 set it to false, and
 * any unlisted kind (above 7 or negative) sets it to true; both return Unit. Kinds 1 and 5 return
 * the value cast to SpeechUiState, kind 2 returns it cast to ChatUiState, and kind 3 returns that
 * ChatUiState's showNotInternetMsg.
 */
package app.chat2

import app.speech.state.SpeechUiState
import app.chat.state.ChatUiState
import androidx.compose.runtime.MutableState

// Dialog state setters and state readers.
class DialogDismissAction(private val dialogState: MutableState<Any?>, private val kind: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            dialogState.value = false
            Unit
        }
        1 -> {
            (dialogState.value as SpeechUiState)
        }
        2 -> {
            (dialogState.value as ChatUiState)
        }
        3 -> {
            (dialogState.value as ChatUiState).showNotInternetMsg
        }
        4 -> {
            dialogState.value = false
            Unit
        }
        5 -> {
            (dialogState.value as SpeechUiState)
        }
        6 -> {
            dialogState.value = false
            Unit
        }
        7 -> {
            dialogState.value = false
            Unit
        }
        else -> {
            dialogState.value = true
            Unit
        }
    }
}
