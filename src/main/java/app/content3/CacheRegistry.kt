package app.content3

typealias CacheRegistry = androidx.room.InvalidationTracker
