package inject

import dagger.internal.MapBuilder

/**
 * The key-map builder CacheComponent fills (TaggedHolder(expectedSize), addPair, resolve): dagger's MapBuilder, the
 * builder Hilt's generated components use. (reminder.TaggedHolder kind 15 is the merged copy of a library builder.)
 */
class TaggedHolder(expectedSize: Int) {
    private val builder = MapBuilder.newMapBuilder<String, Boolean>(expectedSize)

    fun addPair(key: String, value: Boolean): TaggedHolder = apply { builder.put(key, value) }

    fun resolve(@Suppress("UNUSED_PARAMETER") failOnDuplicate: Boolean): Map<String, Boolean> = builder.build()
}
