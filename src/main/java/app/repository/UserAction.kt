package app.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** A user's action, handed to the home view model's action repository (conversation SuspendLambdaContinuation kind 24, which names no fields). */
class UserAction

/** The user's actions as they are submitted, in order (kind 24 submits one). */
class UserActionRepository {
    val submitted = MutableStateFlow<List<UserAction>>(emptyList())

    @Suppress("UNUSED_PARAMETER")
    fun submit(action: UserAction, continuation: Continuation<*>): Any? {
        submitted.update { it + action }
        return Unit
    }
}
