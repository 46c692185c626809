// Bridge to Guava's ListenableFuture, the future androidx.concurrent's CallbackToFutureAdapter.getFuture gives.
package q1

typealias l_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
