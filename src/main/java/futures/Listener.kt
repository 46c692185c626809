// Bridge to androidx.concurrent.futures.AbstractResolvableFuture.Listener (package-private there).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package futures

typealias Listener = androidx.concurrent.futures.AbstractResolvableFuture.Listener
