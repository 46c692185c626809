// Bridge: Coil's memory cache (its strong and weak caches) and a weak cache's entry (internal to Coil) under the names
// app.flow.TaggedHolder's memory-cache kinds use.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.cache.key

internal typealias CacheStore = coil.memory.RealMemoryCache
