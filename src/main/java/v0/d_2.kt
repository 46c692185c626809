// Bridges to androidx.compose.ui.geometry.Size (statics over the packed Long as companion extensions; callers import v0.*).
package v0

import androidx.compose.ui.geometry.Size

typealias d_2 = Size

fun Size.Companion.a(a: Long, b: Long): Boolean = a == b
fun Size.Companion.b(size: Long): Float = Size(size).height
fun Size.Companion.c(size: Long): Float = Size(size).minDimension
fun Size.Companion.d(size: Long): Float = Size(size).width

/** R8's a_5: the packed Long (width in the high 32 bits, height in the low 32 bits). */
val Size.a_5: Long get() = packedValue
