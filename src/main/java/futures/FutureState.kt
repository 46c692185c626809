// Bridge to androidx.concurrent.futures.AbstractResolvableFuture (the future whose fields the atomic helper swaps).
package futures

typealias FutureState = androidx.concurrent.futures.AbstractResolvableFuture<*>
