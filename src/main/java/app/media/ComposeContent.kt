// Bridge to androidx.compose.runtime.internal.ComposableLambda under the name UiActionLambda uses (the same as k0.c_2).
package app.media

typealias ComposeContent = androidx.compose.runtime.internal.ComposableLambda

fun ComposeContent(block: Any, tracked: Boolean, key: Int): ComposeContent = k0.c_2(block, tracked, key)
