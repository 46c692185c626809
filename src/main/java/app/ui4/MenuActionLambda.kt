/*
 * Holds the arguments for one of five composable calls and replays that call when it is invoked
 * with a Composer. A constructor records a kind selector, a Boolean, three untyped values and an
 * Int of change flags. invoke then picks the target by kind, casts the stored values to the types
 * that target takes, and forwards the composer and the flags. The file-level Suppress lets the
 * code reference declarations that Kotlin visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.ui.actions.UiActionLambda
import app.ui.compose4.confirmDialog
import app.challenge.ui.showSectionTypeBanner
import app.ui6.ProfileScreens
import app.content.ui.WordComposables
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.CheckboxColors

/**
 * Because it implements Function2<Composer, Int, Unit>, an instance can be passed wherever a block
 * taking a composer and an Int is expected.
 */
class MenuActionLambda : Function2<Composer, Int, Unit> {
    /**
     * kind selects the branch in invoke. Values 0 to 3 map to fixed targets, and every other
     * value, negatives included, falls through to the WordComposables row.
     */
    val kind: Int
    val flag: Boolean
    val changed: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        third: Function<*>?,
        changed: Int,
        kind: Int,
    )  {
        // This overload fills the same fields as the second constructor in a different order. Here
        // third must be a function value or null, while the other constructor accepts any value.
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.changed = changed
    }

    constructor(changed: Int,
                kind: Int,
                first: Any?,
                second: Any?,
                third: Any?,
                flag: Boolean,) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing is checked at construction. A stored value that is null or of the wrong type for
        // its kind fails with an exception here, at invoke time.
        when (this.kind) {
            // changed or 1 sets the lowest bit of the stored flags before they go to
            // updateChangedFlags. Every branch repeats this step.
            0 -> BlockTypeMapping.TriStateBoxContent(
                this.flag,
                this.first as ToggleableState,
                this.second as Modifier,
                this.third as CheckboxColors,
                composer,
                updateChangedFlags(this.changed or 1),
            )

            1 -> confirmDialog(
                this.flag,
                this.first as () -> Unit,
                this.second as DialogProperties,
                this.third as ComposableLambda,
                composer,
                updateChangedFlags(this.changed or 1),
                )

            2 -> ProfileScreens.renderProductRow(
                this.first as ProductModel,
                this.flag,
                this.second as OfferCountDownTimer,
                this.third as DispatchingCallback,
                composer,
                updateChangedFlags(this.changed or 1),
            )

            3 -> showSectionTypeBanner(
                this.first as SkillType,
                this.flag,
                this.second as UiActionLambda,
                this.third as Function0<Unit>,
                composer,
                updateChangedFlags(this.changed or 1),
            )

            else -> WordComposables.showWordRow(
                this.first as Alignment.Vertical,
                this.flag,
                this.second as () -> Unit,
                this.third as ComposableLambda,
                composer,
                updateChangedFlags(this.changed or 1),
            )
        }
    }
}
