package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.screen.lowered

/**
 * Missing from the tree, written from its caller app.screen2.BoardContent: material's Button in the lowered form it calls
 * (onClick, modifier, enabled, content padding, content; the mask's bits 1 and 2 leave modifier and enabled at their
 * defaults).
 */
object Buttons {
    @JvmStatic fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues,
                          content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) =
        lowered(composer, changed and 1) {
            Button({ onClick() }, if (default and 2 != 0) Modifier else modifier ?: Modifier, if (default and 4 != 0) true else enabled,
                contentPadding = contentPadding) { content(this, currentComposer, 0) }
        }
}
