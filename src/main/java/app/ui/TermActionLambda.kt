/*
 * Stores a callback, a modifier and flags, and replays one of three composable calls when invoked
 * as a (Composer, Int) function. Index 0 calls ComposeComponents.iconButton; 1 calls
 * EducationUiKt.showDownloadProgress; any other value calls EducationUiKt.showTintedIcon. The last
 * two pass changed through updateChangedFlags with the low bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.W_2
import app.collect.EducationUiKt
import app.ui.components.ComposeComponents

class TermActionLambda(
    val func: () -> Unit,
    val value: Modifier,
    val changed: Int,
    val i: Int
) : (Composer, Int) -> Unit {
    /**
     * This form swaps the order of modifier and callback and always selects index 0, the icon
     * button.
     */
    constructor(value: Modifier, func: () -> Unit, ignoredFlags: Int, changed: Int) : this(func, value, changed, 0)

    override fun invoke(composer: Composer, localBackStackEntry: Int) {
        when (i) {
            // Only this branch uses the incoming flags, handing them with func to W_2.j to build
            // its first argument.
            0 -> ComposeComponents.iconButton(
                W_2.j(localBackStackEntry, func, "\$onCloseClick", 1),
                changed,
                composer,
                func,
                value
            )
            1 -> EducationUiKt.showDownloadProgress(
                func,
                value,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> EducationUiKt.showTintedIcon(
                func,
                value,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
