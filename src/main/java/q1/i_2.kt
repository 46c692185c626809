// Bridge to androidx.concurrent.futures.CallbackToFutureAdapter.Completer (the coroutine5 state-machine lambda kind 4:
// a suspend block completing a future, as WorkManager's launchFuture does).
package q1

typealias i_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
