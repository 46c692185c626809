/*
 * Pairs a key with the composable transition drawn for it.
 */
package app.ui4

import androidx.compose.runtime.internal.ComposableLambda

private data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: ComposableLambda
)
