// Bridges to androidx.compose.runtime.internal.ComposableLambda and rememberComposableLambda (tracked) under the name
// the story screens use.
package app.ui.screens

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = k0.h.d(key, block, composer)
