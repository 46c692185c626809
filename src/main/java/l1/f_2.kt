// Bridges to androidx.compose.ui.unit.Dp (boxed type; equals-impl0/toString-impl as companion extensions for Kotlin and as statics of class l1.f_2 for Java; Kotlin callers import l1.*).
@file:JvmName("f_2")
package l1

import androidx.compose.ui.unit.Dp

typealias f_2 = Dp

val Dp.a: Float get() = value
val Dp.b: Float get() = value

fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
fun b(value: Float): String = Dp(value).toString()
