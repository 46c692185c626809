// Bridge to kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serialization.internal

internal typealias GeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
