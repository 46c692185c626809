// Bridge: coil.EventListener, the listener Coil's memory-cache key step (TaggedHolder.computeMemoryCacheKey) is given.
package app.loader

typealias Options = coil.EventListener
