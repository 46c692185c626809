/*
 * Selects one of three composables by kind. Kind 0 renders CenteredIconWithText and kind 1 renders
 * LottieIconAnimation, each with flags, a Modifier held in arg, and progress. Any other kind
 * renders AppUtils.RatingBar with arg as its click callback. The changed value given to invoke and
 * to the public constructors is never stored or read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.composables.AppUtils

class SwitchingComposable private constructor(
    private val kind: Int,
    private val flags: Int,
    private val arg: Any,
    private val progress: Float
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * This constructor always sets kind 2, so it always produces the rating bar.
     */
    constructor(progress: Float, changed: Int, flags: Int, onClick: () -> Unit) : this(2, flags, onClick, progress)

    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> LottieComposeHelpers.CenteredIconWithText(this.flags, this.arg as Modifier, this.progress, composer, updateChangedFlags(385))
            1 -> LottieComposeHelpers.LottieIconAnimation(this.flags, this.arg as Modifier, this.progress, composer, updateChangedFlags(1))
            else -> AppUtils.RatingBar(this.progress, updateChangedFlags(1), this.flags, composer, this.arg as () -> Unit)
        }
    }

    /**
     * Here kind is supplied by the caller; for 0 or 1 the stored modifier is what those branches
     * cast arg to.
     */
    constructor(flags: Int, modifier: Modifier, progress: Float, changed: Int, kind: Int) : this(kind, flags, modifier, progress)
}
