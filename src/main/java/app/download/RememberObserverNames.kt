// Bridge: the observer a remembered-observer holder (c0.z0_2) keeps, under the name UiActionLambda kind 18 reads.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.download

internal val androidx.compose.runtime.RememberObserverHolder.a get() = wrapped
