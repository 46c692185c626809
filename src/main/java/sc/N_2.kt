// Bridge to kotlinx.coroutines.DisposableHandle (the coroutine5 state-machine lambda kind 1: FocusableNode's
// emitWithFallback disposes its completion handler once the interaction is emitted; a is dispose).
package sc

typealias N_2 = kotlinx.coroutines.DisposableHandle
