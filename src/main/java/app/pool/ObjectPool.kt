// Bridge: androidx.core's Pools.SimplePool (TaggedHolder tag 12 keeps one of 5).
package app.pool

typealias ObjectPool = androidx.core.util.Pools.SimplePool<Any>
