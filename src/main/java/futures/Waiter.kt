// Bridge to androidx.concurrent.futures.AbstractResolvableFuture.Waiter (package-private there).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package futures

typealias Waiter = androidx.concurrent.futures.AbstractResolvableFuture.Waiter
