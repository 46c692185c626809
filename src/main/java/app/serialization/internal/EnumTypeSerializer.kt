// Bridge to kotlinx.serialization.internal.EnumSerializer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serialization.internal

internal typealias EnumTypeSerializer = kotlinx.serialization.internal.EnumSerializer<*>
