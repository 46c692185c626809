/*
 * Builds the header row for the ladder screen. It first shows the current gem count from the
 * shared LadderUiState holder, in Persian digits, through StyledText with a NavigationClickAction
 * on the nav controller. It then calls `b_2.c` with a flag that is true only when the level number
 * is positive, plus a LevelLabelContent wrapped by `k0.h.d`. The gem value is read while this
 * lambda runs, so a new count shows only when it is invoked again.
 */
package app.game.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavController
import app.calendar.NavigationClickAction
import app.game.state.LadderUiState
import app.shiva.core.toPersianDigits
import app.ui6.StyledText
import com.melritia.shiva.model.api.game.LadderAndSnakeContent

class LevelHeaderContent(
    private val navController: androidx.navigation.NavController,
    private val stateHolder: MutableState<LadderUiState>,
    private val level: LadderAndSnakeContent.Level,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip the group when the header scope is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // With changed = 0x10 and an unchanged scope, dirty becomes 0x12 = 18, and the group is
        // skipped if the composer allows it. With changed = 0, dirty is only 2, so the content is
        // emitted.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            StyledText(
                stateHolder.value.currentGem.toString().toPersianDigits(),
                0f,
                0L,
                0L,
                null,
                true,
                NavigationClickAction(navController, 1),
                LadderHeaderSingletons.gemLabelSlot,
                composer,
                12779520,
                30,
            )
            val level = this.level
            // The flags argument `dirty and 0xe or 0x180000` forwards only the scope's change
            // bits, so a dirty of 0x12 sends 0x2 or 0x180000.
            androidx.compose.animation.b_2.c(
                scope, level.level > 0,
                null,
                null,
                null,
                null,
                k0.h.d(-515247435, LevelLabelContent(level), composer),
                composer,
                dirty and 0xe or 0x180000,
                30,
            )
        }
    }
}
