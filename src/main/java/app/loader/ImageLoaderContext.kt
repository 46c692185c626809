// Bridge: Coil's RealImageLoader (internal to coil), the loader TaggedHolder tag 8 reads components and the memory cache from.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.loader

typealias ImageLoaderContext = coil.RealImageLoader
