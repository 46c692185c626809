// Bridge to kotlinx.serialization.json.internal.namingStrategy (the naming strategy the Json applies to the descriptor).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy

internal fun resolveNamingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = descriptor.namingStrategy(json)
