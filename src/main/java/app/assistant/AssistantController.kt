/*
 * Bridges an AssistantEngine to the UI layer. The controller hands itself to the engine as its
 * callbacks and republishes the engine's state and event streams. refresh re-applies a StateAction
 * to the latest state, and reset cancels engine work before clearing the last action reply.
 */
package app.assistant

import actions.StateAction
import ads.AdmProvider
import android.content.Context
import android.content.Intent
import androidx.lifecycle.S_2
import base.BaseViewModel
import callbacks.AssistantCallbacks
import core.AssistantEngine
import app.jaldatec.SuspendTask
import sc.A_2
import app.speech.state.SpeechUiState
import state.AssistantState
import util.Logger

abstract class AssistantController(
    application: Context,
    eventLogger: Logger,
    downloadManager: AdmProvider,
    showAnswerPopup: Boolean,
    intent: Intent?
) : BaseViewModel(), AssistantCallbacks {

    /**
     * Reading it before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var lastState: AssistantState

    /**
     * This is declared before uiState, sideEffects and the init block, so Kotlin's in-order
     * initialization has the engine built when they read it.
     */
    val engine = AssistantEngine(application, this, S_2.g(this), eventLogger, downloadManager, showAnswerPopup)

    val uiState = engine.state
    val sideEffects = engine.events

    init {
        A_2.x(S_2.g(this), null, null, SuspendTask(this, null, 22), 3)
    }

    override fun onText(text: String?) {}

    override fun refresh() {
        val action = StateAction(this, 16)
        val value = uiState.value as AssistantState?
        if (value != null) {
            action.invoke(value)
        }
    }

    fun reset() {
        val engine = this.engine
        engine.cancel(null)
        val speechState = engine.speechState
        // Retries until the state swap is not raced by another update.
        do {
            val current = speechState.value
            val state = current as SpeechUiState
        } while (!speechState.compareAndSet(current, state.copy(lastActionReply = null)))
    }
}
