/*
 * Composable function object that calls animationProvider on each recomposition and resolves the
 * character's idle animation with the current Android context. It shows GameType.Sheet only when
 * both the character and its animation are non-null, passing it the animation, two keyed toggle
 * callbacks and the progress status.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.content.idleAnimation
import app.content.model.AnimatedCharacter
import kotlinx.coroutines.flow.MutableStateFlow

class AnimatedSheetContent(
    val animationProvider: () -> AnimatedCharacter?,
    val sheetKey: MutableStateFlow<Any?>,
    val content: ProgressStatus,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The provider is read here, and it is also handed to Sheet uncalled as image.
        val character = animationProvider()
        val animation = if (character == null) {
            null
        } else {
            val context = LocalContext.current
            character.idleAnimation(
                context = context
            )
        }
        if (animation != null) {
            val key = sheetKey

            // remember(key) keeps one callback per sheetKey flow instance, built with 0 for back
            // and 1 for start. Both are rebuilt only if a different flow object arrives.
            val onBack = remember(key) {
                ToggleCallbackLambda(key, 0)
            }

            val onStart = remember(key) {
                ToggleCallbackLambda(key, 1)
            }

            GameType.Sheet(
                state = animation,
                image = animationProvider,
                onBack = onBack,
                onStart = onStart,
                progress = content,
            )
        }
    }

}
