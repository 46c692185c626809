// Bridge: Room's ObserverWrapper (internal; an invalidation observer with its table ids), as DispatchingCallback
// kind 10 takes the InvalidationTracker's observers.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.content3

typealias CacheEntry = androidx.room.ObserverWrapper
