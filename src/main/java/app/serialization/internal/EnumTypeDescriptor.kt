// Bridge to kotlinx.serialization.internal.EnumDescriptor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serialization.internal

internal typealias EnumTypeDescriptor = kotlinx.serialization.internal.EnumDescriptor
