// Bridge: a composable lambda made from its arguments in R8 order (as k0.c_2), under the name these callers use.
package app.compose

fun TrackedComposableLambda(block: Any, tracked: Boolean, key: Int): androidx.compose.runtime.internal.ComposableLambda = k0.c_2(block, tracked, key)
