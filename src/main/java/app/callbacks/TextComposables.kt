/*
 * Draws content for one text string, with kind picking the body. Kind 0 shows the text styled in
 * the accent color across the full width. Kind 1 shows it plain in the body text color and style.
 * Any other kind emits a card node: a themed background in the card shape, wrapped with
 * spacingSmall, holding a formatted string built around the text and then an icon. Kinds 0 and 1
 * read the typography from the composition before building their text style, and every kind first
 * checks whether it can skip its whole body.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks
import app.theme.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import W.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.fonts.AppShapes
import app.fonts.ColorPalette
import app.fonts.DimensionAccess
import app.text.spans.SpanUtils
import app.ui.common.AppTheme
import app.ui.util.UiComposables
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

// Text content bodies for the given text, selected by kind.
@OptIn(InternalComposeApi::class)
class TextComposables(val text: String, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the body when the changed flags pass the mask test and the composer is
                // skipping. The same guard opens every kind.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val color = ColorPalette.accentColor
                val textColor = w0.s_2(color)
                val weight = FontWeight.k
                // The accent color is used twice: converted through w0.s_2 for the styled spans,
                // and as-is for the text style.
                val styledText = SpanUtils.styledText(text, textColor, weight, 2)
                val modifier = Modifier.fillMaxWidth(1.0f)
                // The trace begin call and traceEventEnd both run only while tracing, so the two
                // events stay paired around the typography read.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typography = composer.consume(W.F2_2.b) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The styled text gets the title style, built from typography.g in the accent
                // color with the same weight.
                W.D2_2.c(styledText, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        UiComposables.titleStyle(TextStyle.a(typography.g, color, 0L, weight, null, 0L, null, null, 1, 1, 0L,
                                null, null, 16678906), composer),
                        composer, 48, 0, 131068)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typography = composer.consume(W.F2_2.b) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Kind 1 builds its style from typography.k in the body text color and passes the
                // raw string, with no span styling.
                val style = UiComposables.bodyStyle(TextStyle.a(typography.k, ColorPalette.bodyTextColor, 0L, FontWeight.k, null,
                        0L, null, null, 0, 0, 0L, null, null, 16777210), composer)
                W.D2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The modifier starts from the theme background and AppShapes.card and is then
                // wrapped with spacingSmall. The same spacingSmall also feeds the measure policy.
                val modifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.a.b(Modifier, AppTheme.colors(composer).background(), AppShapes.card),
                        DimensionAccess.dimensions(composer).spacingSmall)
                val spacing = DimensionAccess.dimensions(composer).spacingSmall
                val measurePolicy = B.r0_2.a(B.i_2(spacing, false, null), p0.c_2.k, composer, 48)
                val keyHash = c0.b_2.s(composer).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // Opens a reusable node that endNode closes after both children. A node is created
                // only while inserting; otherwise the current one is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                c0.b_2.A(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                c0.b_2.A(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insert or when it no longer matches the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                c0.b_2.A(composer, ComposeUiNode.SetModifier, materializedModifier)
                // The string resource is formatted with the text as its single argument before
                // styling. It is drawn in the theme's onBackground color.
                W.D2_2.c(SpanUtils.styledText(F4.f_2.L(R.string.styled_text_4c8, arrayOf<Any?>(text), composer), null, FontWeight.k, 3),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                        UiComposables.messageStyle(TextStyle.a(AppTheme.typography(composer).body,
                                AppTheme.colors(composer).onBackground(), 0L, FontWeight.g, null, 0L, null, null, 0, 0, 0L,
                                null, null, 16777210), composer),
                        composer, 0, 0, 131070)
                // The icon's modifier takes spacingLarge, and its description comes from a
                // separate string resource.
                UiComposables.IconImage(G0.c_2.c0(R.drawable.compose_ui_utils_1f5, composer, 8), F4.f_2.K(R.string.icon_image_2e3, composer),
                        androidx.compose.foundation.layout.d_2.k(Modifier, DimensionAccess.dimensions(composer).spacingLarge),
                        0.0f, null, composer, 0, 120)
                composer.endNode()
            }
        }
    }

}
