/*
 * Draws a header scaffold whose title shows the user's level and whose body is a kind-0
 * DialogContentLambda showing the streak. It records which arguments changed so that recomposition
 * can be skipped. When the restart group closes, it registers a ScreenContentLambda with id 0 that
 * calls this function again with the same arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu.MenuAction
import app.scaffold.ScaffoldComponents
import app.state.HomeUiState
import app.text.TextUtils
import com.melritia.shiva.R

fun LevelBadge(uiState: () -> Any?, openExchange: () -> Any?, openMenu: MenuAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1804679307)
    val modifier = Modifier
    var dirtyInt = if ((changed and 0xE) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirtyInt = dirtyInt or (if (composer.changedInstance(uiState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirtyInt = dirtyInt or (if (composer.changedInstance(openExchange)) 256 else 128)
    }
    if ((changed and 0x1C00) == 0) {
        dirtyInt = dirtyInt or (if (composer.changedInstance(openMenu)) 2048 else 1024)
    }
    // 5851 masks bit 0 and the "unchanged" bit of each of the four slots. If all four are
    // unchanged, the value is 2+16+128+1024 = 1170 and the call may skip. A changed uiState sets
    // 32 instead of 16, so the masked value becomes 1154 and the call runs.
    if ((dirtyInt and 5851) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val header = (uiState.invoke() as HomeUiState).levelInfo
        val level = if (header != null) header.level else null
        val dialogContent = DialogContentLambda(uiState, openExchange, 0)
        val composableLambdaImpl = k0.h.d(-1095027979, dialogContent, composer)
        // With no level the title is empty; otherwise the fixed prefix and the level have their
        // digits localized together.
        val instructions =
            if (level != null) TextUtils.localizeDigits("\u0645\u0631\u062d\u0644\u0647 " + level) else ""
        ScaffoldComponents.HeaderScaffold(modifier, null, composableLambdaImpl, instructions, true,
            false, 0f, 0f, 0f, R.drawable.custom_cat,
            null, openMenu, composer,
            dirtyInt and 0xE or 0x30180, dirtyInt and 7168,
            7122)
    }
    // The restart captures the caller's changed value, not dirtyInt.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The casts to Any? leave only the primary constructor applicable, so the arguments keep
        // their slot order under id 0.
        scope.updateScope(ScreenContentLambda(
            uiState as Any?,
            openExchange as Any?,
            openMenu as Any?,
            changed,
            0
        ))
    }
}
