// Bridge: Coil's RealInterceptorChain (internal to coil), whose isPlaceholderCached TaggedHolder's memory-cache result reads.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.intercept

typealias RequestOptions = coil.intercept.RealInterceptorChain
