// Bridge: S2.b_2(backgroundDispatcher) is Firebase Sessions' SessionLifecycleClient.ClientUpdateHandler (the coroutine5
// state-machine lambda kind 15).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package S2

internal fun b_2(backgroundDispatcher: kotlin.coroutines.CoroutineContext): android.os.Handler =
    com.google.firebase.sessions.SessionLifecycleClient.ClientUpdateHandler(backgroundDispatcher)
