/*
 * Emits the level number from the Level it holds, converted with toPersianDigits, as StyledText in
 * the level label slot with no click action.
 */
package app.game.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.shiva.core.toPersianDigits
import app.ui6.StyledText
import com.melritia.shiva.model.api.game.LadderAndSnakeContent

class LevelLabelContent(
    private val level: LadderAndSnakeContent.Level,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // There is no skip check here, so each invocation emits the StyledText again.
        StyledText(
            level.level.toString().toPersianDigits(),
            0f,
            0L,
            0L,
            null,
            false,
            null,
            LadderHeaderSingletons.levelLabelSlot,
            composer,
            12582912,
            126,
        )
    }
}
