/*
 * Composes a two-element constraint layout body: text from textResId, and a content slot shown
 * with visible through LayoutComposables.ProvideLtr. The constraint blocks and the slot lambda are
 * remembered and rebuilt only when their key changes. If the helpers hash read before scope.reset
 * differs afterwards, onAnimationEnd goes to c0.b_2.i.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import app.ui.util.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.constraints.ConstraintRefHolder
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

class ConstraintLayoutContent3(
    val state: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onAnimationEnd: () -> Unit,
    val textResId: Int,
    val flags: Int,
    val visible: Boolean,
    val content: (Any?) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Skips when bit 0 of value is clear, bit 1 is set and the composer allows skipping;
        // returning early also avoids the trace call.
        if ((value and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        state.value = Unit
        val helpers = scope.helpersHashCode
        // The reset must come after helpersHashCode is read, otherwise the comparison at the end
        // would not see the previous composition's value.
        scope.reset()
        // This group stays open through all the content and is closed just before the hash
        // comparison.
        composer.startReplaceGroup(287428331)
        val (firstRef, secondRef) = scope.createRefs()
        val stringResource: String = stringResource(textResId, composer)
        val currentTextStyle = ProfileScreens.currentTextStyle(composer)
        composer.startReplaceGroup(-1653291543)
        val firstChanged = composer.changed(firstRef)
        var textConstraints: Any? = composer.rememberedValue()
        // Rebuilt only when firstRef changed or the slot is empty; the text uses secondRef, but
        // this block is built from firstRef, and the switch below gets the reverse.
        if (firstChanged || textConstraints === Composer.Empty) {
            textConstraints = ConstraintRefHolder(firstRef, 11)
            composer.updateRememberedValue(textConstraints)
        }
        composer.endReplaceGroup()
        val textModifier = with(scope) { Modifier.constrainAs(secondRef, textConstraints as (ConstrainScope) -> Unit) }
        W.D2_2.b(stringResource, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, currentTextStyle, composer, 0, 0, 65532)
        composer.startReplaceGroup(-1653283638)
        val secondChanged = composer.changed(secondRef)
        var switchConstraints: Any? = composer.rememberedValue()
        if (secondChanged || switchConstraints === Composer.Empty) {
            switchConstraints = ConstraintRefHolder(secondRef, 12)
            composer.updateRememberedValue(switchConstraints)
        }
        composer.endReplaceGroup()
        val switchModifier = with(scope) { Modifier.constrainAs(firstRef, switchConstraints as (ConstrainScope) -> Unit) }
        composer.startReplaceGroup(-1653279054)
        // bits 7..9 of the flags report whether content changed
        val contentChanged = (flags and 0x380) == 256
        var nextSlot: Any? = composer.rememberedValue()
        if (contentChanged || nextSlot === Composer.Empty) {
            nextSlot = ConstraintLayoutRefLambda(0, content)
            composer.updateRememberedValue(nextSlot)
        }
        composer.endReplaceGroup()
        // The change bits for visible come from bits 4..6 of flags, moved down to bits 1..3: flags
        // 0x20 gives 4.
        LayoutComposables.ProvideLtr(visible, switchModifier, 0f, nextSlot as (Any?) -> Unit, composer, (flags shr 3) and 0xe, 4)
        composer.endReplaceGroup()
        if (scope.helpersHashCode != helpers) {
            c0.b_2.i(onAnimationEnd, composer)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
