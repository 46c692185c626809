// Bridges to androidx.compose.runtime.internal.ComposableLambda (constructor arguments in R8 order, as k0.c_2) under the
// name these callers use.
package app.compose

typealias TrackedComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun TrackedComposableLambda(block: Any, tracked: Boolean, key: Int): TrackedComposableLambda = k0.c_2(block, tracked, key)
