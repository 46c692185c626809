/*
 * Stores the arguments for one of three composable calls and replays the chosen call when it is
 * invoked with a Composer. Each constructor fixes kind at 0, 1 or 2 and sets all seven fields. As
 * a result, third is always a Modifier and fourth always a Boolean, while first, second and sixth
 * are cast back in invoke. The file-level Suppress gives access to declarations that visibility
 * rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.ui6.ComposeUtils
import app.ui6.ComposableHelpers
import androidx.compose.material.CheckboxColors
import androidx.compose.ui.graphics.vector.ImageVector

class MenuLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Modifier
    val fourth: Boolean
    /**
     * For kinds 0 and 1, fifth holds change flags. For kind 2, it is an ordinary Int argument
     * forwarded to StepItem.
     */
    val fifth: Int
    val sixth: Any?

    constructor(
        first: ToggleableState,
        second: (() -> Unit)?,
        third: Modifier,
        fourth: Boolean,
        sixth: CheckboxColors,
        fifth: Int,
    ) {
        this.kind = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
        this.fifth = fifth
    }

    constructor(
        first: String,
        second: String?,
        fourth: Boolean,
        third: Modifier,
        sixth: ComposableLambda,
        fifth: Int,
    ) {
        this.kind = 1
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.sixth = sixth
        this.fifth = fifth
    }

    constructor(
        fourth: Boolean,
        fifth: Int,
        first: ImageVector,
        second: ImageVector,
        third: Modifier,
        sixth: ComposableLambda,
        changed: Int,
    ) {
        // Kind 2 keeps fifth as StepItem's Int argument, and its flags come from a constant in
        // invoke.
        this.kind = 2
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
        this.sixth = sixth
    }

    override fun invoke(composer: Composer, flags: Int) {
        // Only the constructors assign kind, and only to 0, 1 or 2, so the else branch handles
        // kind 2 alone.
        when (kind) {
            // second keeps its nullable function type through the cast. A first or sixth of the
            // wrong type fails here, not in the constructor.
            0 -> BlockTypeMapping.TriStateBox(
                first as ToggleableState,
                second as (() -> Unit)?,
                third,
                fourth,
                sixth as CheckboxColors,
                composer,
                updateChangedFlags(fifth or 1),
            )

            1 -> ComposableHelpers.TitledSection(
                first as String,
                second as String?,
                fourth,
                third,
                sixth as ComposableLambda,
                composer,
                updateChangedFlags(fifth or 1),
            )

            else -> ComposeUtils.StepItem(
                fourth,
                fifth,
                first as ImageVector,
                second as ImageVector,
                third,
                sixth as ComposableLambda,
                composer,
                updateChangedFlags(196657),
            )
        }
    }
}
