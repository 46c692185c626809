/*
 * Runs one of two reactions of SpeechViewModel to a boolean as a coroutine body with no suspension
 * point. invoke makes a copy through create, which carries the mode over and stores the flag in
 * enabled. It then runs invokeSuspend on that copy at once with a successful Unit result and
 * returns Unit. Any mode other than 0 behaves as mode 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.chat2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

/**
 * Suspending lambda of [SpeechViewModel] driven by a boolean flag: mode 0 resets the manager
 * when the flag is off while a sound is active, mode 1 stores the flag in the chat state.
 */
class StateUpdateCoroutine(
    val viewModel: SpeechViewModel,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion), Function2<Boolean, Continuation<Unit>, Any?> {
    /**
     * Set only on the copies made by create; the instance that invoke is called on keeps false,
     * and invoke never reads it.
     */
    var enabled: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                val coroutine = StateUpdateCoroutine(viewModel, completion as Continuation<Any?>, 0)
                coroutine.enabled = value as Boolean
                return coroutine as Continuation<Unit>
            }

            else -> {
                val coroutine = StateUpdateCoroutine(viewModel, completion as Continuation<Any?>, 1)
                coroutine.enabled = value as Boolean
                return coroutine as Continuation<Unit>
            }
        }
    }

    override fun invoke(flag: Boolean, continuation: Continuation<Unit>): Any? {
        when (mode) {
            0 -> {
                val coroutine = create(flag, continuation) as StateUpdateCoroutine
                // The body runs directly instead of being resumed, so all of its work is done
                // before invoke returns; the same holds for the other mode.
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }

            else -> {
                val coroutine = create(flag, continuation) as StateUpdateCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                result.getOrThrow()
                // With the flag true nothing happens; with false, the manager is reset only while
                // the ui state has a non-null activeSound.
                if (!enabled && viewModel.uiState.value.activeSound != null) {
                    viewModel.manager.reset(null)
                }
                return Unit
            }

            else -> {
                result.getOrThrow()
                // The flag is copied to a local first, so the state update writes this copy's
                // value into autoPlayVoice.
                val isEnabled = enabled
                viewModel.manager.armanChat.updateState { it.copy(autoPlayVoice = isEnabled) }
                return Unit
            }
        }
    }
}
