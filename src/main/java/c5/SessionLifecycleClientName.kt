// Bridge: c5.l_2(backgroundDispatcher) is Firebase Sessions' SessionLifecycleClient (the coroutine5 state-machine lambda
// kind 15; R8 merged its name with appcompat's TintTypedArray helper object c5.l_2).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c5

internal fun l_2(backgroundDispatcher: kotlin.coroutines.CoroutineContext) =
    com.google.firebase.sessions.SessionLifecycleClient(backgroundDispatcher)
