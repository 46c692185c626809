/*
 * Stores the arguments for one of two composable calls and replays them when invoked as a
 * (Composer, Int) function. Tag 0 calls ComposeComponents.listItemRow; any other tag calls
 * ProfileScreens.ChoiceField. The five-argument constructor fixes the tag at 0 and the
 * four-argument one at 1. The file-level suppression allows the call to updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui6.ProfileScreens
import app.ui.components.ComposeComponents

class OnChangeLambda private constructor(
    val i: Int,
    val changed: Int,
    val isEnabled: Boolean,
    val changed1: Int,
    val onChange: (Int) -> Unit
) : (Composer, Int) -> Unit {
    constructor(
        changed: Int,
        changed2: Int,
        isEnabled: Boolean,
        onChange: (Int) -> Unit,
        i2: Int
    ) : this(0, changed, isEnabled, changed2, onChange)

    constructor(
        changed: Int,
        isEnabled: Boolean,
        onChange: (Int) -> Unit,
        changed3: Int
    ) : this(
        1,
        changed,
        isEnabled,
        changed3,
        onChange
    )

    /**
     * The changed parameter shadows the field, hence this.changed for the stored value; branch 0
     * passes updateChangedFlags(1), while the other branch sets the low bit on changed1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (i) {
            0 -> ComposeComponents.listItemRow(
                this.changed,
                changed1,
                isEnabled,
                onChange,
                composer,
                updateChangedFlags(1)
            )
            else -> ProfileScreens.ChoiceField(
                this.changed,
                isEnabled,
                onChange,
                composer,
                updateChangedFlags(changed1 or 1)
            )
        }
    }
}
