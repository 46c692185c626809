package chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import chatmodel.ChatWord

/**
 * Missing from the tree, written from its user (AppHelpers.ChatWordItem's AnimatedVisibility content): the word's
 * underline, strokeWidth pixels high in the animated stroke colour, as wide as the word.
 */
class WordDecoration(
    private val strokeWidth: Float,
    private val strokeColor: State<Color>,
    private val word: ChatWord,
    private val textColor: State<Color>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val height = with(LocalDensity.current) { strokeWidth.toDp() }
            Box(Modifier.fillMaxWidth().height(height).background(strokeColor.value))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
