// Coil members TaggedHolder's memory-cache service calls under its names: the request parameters as a map, a keyer's key.
package app.flow

import coil.key.Keyer
import coil.request.Options
import coil.request.Parameters

internal val Parameters.entryMap: Map<String, Parameters.Entry> get() = toMap()

internal fun <T : Any> Keyer<T>.a(data: T, options: Options): String? = key(data, options)
