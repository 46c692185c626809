/*
 * Lets the cache package refer to files.FileCache as cache.FileCache.
 */
package cache

typealias FileCache = files.FileCache
