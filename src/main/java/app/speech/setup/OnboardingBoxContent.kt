/*
 * Draws one of two parts of an onboarding page inside a Box. Mode 0 shows the page's animation,
 * and any other mode shows its title and description in a column. Both paths start with the same
 * Compose skip check on the changed bits, so nothing is emitted again when the scope is unchanged
 * and the composer is skipping. The column path reads the Dimensions composition local to get its
 * spacing, falling back to DimensionPresets.small. It then emits its node by hand, setting the
 * measure policy, local map, key hash and modifier before the two texts.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.speech.setup
import c0.*

import B.a
import androidx.compose.foundation.layout.BoxScope
import app.theme.verticalSpacing
import B.y_2
import W.D2_2
import androidx.compose.runtime.Composer
import app.ui6.LottieComposeHelpers
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.constraints.w_2
import strings.StringFormatting
import theme.AdaptiveValues
import typography.TextStyles
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

class OnboardingBoxContent(private val content: OnboardingPage, private val mode: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val modifierCompanion = p0.o_2.a
        when (mode) {
            0 -> {
                // While the low three bits are zero, the scope is checked with composer.changed
                // and marked 4 if it changed, else 2. The mask 0x5b equals 18 only with that 2
                // plus bit 0x10. For example, changed = 0x10 with an unchanged scope gives 0x12,
                // which may skip, while changed = 0 gives 2, which never does.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The animation is width-filled by whatever fraction AdaptiveValues.byScreenSize
                // gives for 0.6f and 0.4f, then handed to scope.a with p0.c_2.e.
                LottieComposeHelpers.PageAnimation(content.animation,
                    scope.a(androidx.compose.foundation.layout.a.c(modifierCompanion.fillMaxWidth(
                        AdaptiveValues.byScreenSize(0.6f, 0.4f, composer, 24630, 22)), 1.0f, false), p0.c_2.e),
                    0, null, null, false, null, null, composer, 0, 252)
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = scope.a(modifierCompanion, p0.c_2.b)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                val localDimensions = AdaptiveValues.LocalDimensions
                // A missing Dimensions value falls back to DimensionPresets.small, so
                // verticalSpacing below is never read from null.
                var dimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                val paddedModifier = androidx.compose.foundation.layout.a.o(boxModifier, 0.0f, dimensions.verticalSpacing, 0.0f, 0.0f, 13)
                val horizontalAlignment = p0.c_2.n
                composerImpl.startReplaceGroup(-1723223274)
                // The same local is read again in its own replace group to get the spacing between
                // the column's children. The first read only feeds the padding built above.
                var spacingDimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (spacingDimensions == null) {
                    spacingDimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                val spacing = spacingDimensions.verticalSpacing
                val verticalAlignment = p0.c_2.k
                val measurePolicy = y_2.a(B.i_2(spacing, false, B.d_2(verticalAlignment, 0)), horizontalAlignment, composer, 48)
                val keyHash = c0.b_2.s(composer)
                // Folds the 64-bit hash into an Int by xoring the high half into the low half; for
                // example, 0x1_00000002 becomes 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(paddedModifier)
                val nodeFactory = O0.j_2.b
                // Emits the column node by hand, as the inlined layout does.
                composerImpl.startReusableNode()
                // On first composition a node is created from nodeFactory; on later compositions
                // the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setCompositeKeyHash = O0.j_2.g
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so recompositions with the same hash skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materializedModifier)
                D2_2.b(F4.f_2.K(content.titleRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.titleStyle(null, composer, 1), composer, 0, 0, 65534)
                // The description is passed through StringFormatting.format and limited to 80
                // percent of the width. The title gets no modifier at all.
                D2_2.b(StringFormatting.format(F4.f_2.K(content.descriptionRes, composer)),
                    modifierCompanion.fillMaxWidth(0.8f), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyStyle(null, composer, 1), composer, 48, 0, 65532)
                // Unlike the p(false) calls that follow each replace group, this p(true) follows
                // the node emitted above.
                composerImpl.p(true)
            }
        }
    }
}
