// Bridges to androidx.compose.ui.graphics.Color (s_2 boxes a packed colour; its statics as companion extensions, colours as packed Longs; callers import w0.*).
package w0

import androidx.compose.ui.graphics.Color

fun s_2(value: Long): Color = Color(value.toULong())

val Color.a_5: Long get() = value.toLong()

val Color.Companion.b: Long get() = Color.Black.value.toLong()
/** Between Black (b) and White (e): Gray or LightGray; taken as Gray (billing DispatchLambda kind 1, a guess). */
val Color.Companion.d: Long get() = Color.Gray.value.toLong()
val Color.Companion.e: Long get() = Color.White.value.toLong()
val Color.Companion.h_2: Long get() = Color.Transparent.value.toLong()
val Color.Companion.i: Long get() = Color.Unspecified.value.toLong()

fun Color.Companion.b(color: Long, alpha: Float): Long = s_2(color).copy(alpha = alpha).value.toLong()
fun Color.Companion.c(a: Long, b: Long): Boolean = a == b
fun Color.Companion.d(color: Long): Int = s_2(color).hashCode()
fun Color.Companion.g(color: Long): Float = s_2(color).alpha
fun Color.Companion.h(color: Long): String = s_2(color).toString()

/** The same with a Color (callers that read the theme's Color values where the code had packed ones). */
fun Color.Companion.b(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
