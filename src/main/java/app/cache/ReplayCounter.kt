// Bridge: Coil's weak memory cache (internal to Coil) under the name app.flow.TaggedHolder's memory-cache kinds use.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.cache

internal typealias ReplayCounter = coil.memory.RealWeakMemoryCache
