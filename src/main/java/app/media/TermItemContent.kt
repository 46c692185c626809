/*
 * Draws one card as a composable function object. A centered outer box holds a shaped card column
 * with three children in order: a progress animation, a column with the title and the HTML
 * subtitle, and a row of one or two buttons. Each layout level repeats the same steps on the
 * composer: build a measure policy, fold the composition key into an int hash, capture the current
 * composition locals and materialize the modifier. It then starts a reusable node, creates or
 * reuses it, and sets the policy, locals, hash and modifier on it. Click callbacks are wrapped in
 * CallbackAdapter instances that are remembered in the composition. Recomposition reuses them
 * until the passed lambda changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.media
import app.theme.*
import c0.*
import com.melritia.shiva.R
import w0.*
import Z0.*

import androidx.compose.ui.layout.MeasurePolicy
import B.q_2
import B.r0_2
import B.y_2
import W.D2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.LayoutWeightElement
import app.chat.ShapeModifiers
import app.chat.TextStyles
import app.core.HtmlText
import app.theme.Theme
import app.ui6.LottieComposeHelpers
import app.fonts.WindowSizeUtils
import c0.W_2
import c0.n_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import d1.g
import d1.k
import course.ui.e
import androidx.compose.ui.Modifier
import app.constraints.w_2
import w0.L_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.AnnotatedString

/**
 * Card content: an animation, a title, a subtitle rendered from HTML and a row with an optional
 * extra button and a positive button.
 */
class TermItemContent(
    @JvmField val style: RoundedCornerShape,
    @JvmField val percent: Int,
    @JvmField val titleResId: Int,
    @JvmField val subtitle: String?,
    @JvmField val subtitleResId: Int?,
    @JvmField val valueResId: Int?,
    @JvmField val onValueClick: () -> Unit,
    @JvmField val labelResId: Int,
    @JvmField val onPositiveClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer reports it can skip, the
        // whole body is skipped and nothing is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // outer box
            val center = p0.c_2.e
            // The outer box width fraction comes from WindowSizeUtils, so it varies with the
            // window, while the card inside always requests 0.9 of the width.
            val boxWidth = WindowSizeUtils.rememberDensityOrDefault(composer).widthFraction
            val modifier = p0.o_2.a
            val boxModifier: Modifier = modifier.fillMaxWidth(boxWidth)
            val boxPolicy: MeasurePolicy = q_2.d(center, false)
            val boxKey = c0.b_2.s(composer)
            // Folds the 64-bit key into an int by xoring its halves; a key with high half 1 and
            // low half 2 gives 3.
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val impl = composer as Composer
            val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized: Modifier = composer.materialize(boxModifier)
            val nodeFactory = O0.j_2.b
            // On first composition, when inserting, a new node is created from nodeFactory; later
            // compositions reuse the node already at this position, so the same nodes must be
            // emitted in the same order each time.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b_2.A(composer, setMeasurePolicy, boxPolicy)
            val setLocals = O0.j_2.e
            c0.b_2.A(composer, setLocals, boxLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only on insert or when the remembered value differs, so a
            // stable hash causes no update on recomposition.
            if (impl.inserting || impl.rememberedValue() != boxHash) {
                w_2.v(boxHash, impl, boxHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b_2.A(composer, setModifier, boxMaterialized)

            // card column
            val cardModifier: Modifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.a.b(
                    ShapeModifiers.withShape(modifier.fillMaxWidth(0.9f), style),
                    Theme.colors(composer).background(),
                    L_2.a_5
                ),
                WindowSizeUtils.rememberDensityOrDefault(composer).spaceMedium
            )
            val centerHorizontally = p0.c_2.n
            val cardSpacing = WindowSizeUtils.rememberDensityOrDefault(composer).spaceMedium
            // Uses the same spaceMedium value for the card's child layout as for its modifier
            // above.
            val cardPolicy: MeasurePolicy = y_2.a(B.i_2(cardSpacing, false, null), centerHorizontally, composer, 48)
            val cardKey = c0.b_2.s(composer)
            val cardHash = (cardKey xor (cardKey ushr 32)).toInt()
            val cardLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val cardMaterialized: Modifier = composer.materialize(cardModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, setMeasurePolicy, cardPolicy)
            c0.b_2.A(composer, setLocals, cardLocals)
            if (impl.inserting || impl.rememberedValue() != cardHash) {
                w_2.v(cardHash, impl, cardHash, setKeyHash)
            }
            c0.b_2.A(composer, setModifier, cardMaterialized)
            // The animation gets percent unchanged and is the card's first child, above the text
            // column.
            LottieComposeHelpers.ProgressAnimation(percent, null, 0.2f, composer, 384)

            // title and subtitle column
            val textModifier: Modifier = modifier.fillMaxWidth(0.8f)
            val textPolicy: MeasurePolicy = y_2.a(B.k_2.c, centerHorizontally, composer, 48)
            val textKey = c0.b_2.s(composer)
            val textHash = (textKey xor (textKey ushr 32)).toInt()
            val textLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val textMaterialized: Modifier = composer.materialize(textModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, setMeasurePolicy, textPolicy)
            c0.b_2.A(composer, setLocals, textLocals)
            if (impl.inserting || impl.rememberedValue() != textHash) {
                w_2.v(textHash, impl, textHash, setKeyHash)
            }
            c0.b_2.A(composer, setModifier, textMaterialized)
            val title = F4.f_2.K(titleResId, composer)
            val titleStyle = TextStyles.applyTitleLargeStyle(
                TextStyle.a(Theme.typography(composer).title, Theme.colors(composer).textPrimary(), 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null,
                    16777210), composer
            )
            // The title uses spaceSmall from WindowSizeUtils, and the subtitle below it uses
            // spaceLarge, so the gap after the subtitle is the larger one.
            D2_2.b(title, androidx.compose.foundation.layout.a.o(modifier, 0f, 0f, 0f, WindowSizeUtils.rememberDensityOrDefault(composer).spaceSmall, 7),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532)
            // A keyed replace group holds the subtitle fallback, so the resource lookup it may
            // compose sits in its own group whether or not subtitle is null.
            impl.startReplaceGroup(-708425053)
            var subtitleText = subtitle
            // Fallback order: the subtitle string, then the string for subtitleResId, then a fixed
            // string resource when both are null.
            if (subtitleText == null) {
                val resId = subtitleResId
                subtitleText = F4.f_2.K(resId ?: R.string.screen_content_lambda_145, composer)
            }
            impl.p(false)
            // The chosen text is parsed as HTML and turned into an AnnotatedString colored with
            // textPrimary, so markup in the subtitle or resource string is drawn as formatting
            // rather than shown as tags.
            val subtitleAnnotated: AnnotatedString = HtmlText.spannedToAnnotated(HtmlText.fromHtml(subtitleText), Theme.colors(composer).textPrimary(), null, 6)
            val subtitleStyle = TextStyles.applySubtitleStyle(
                TextStyle.a(Theme.typography(composer).subtitle, Theme.colors(composer).textPrimary(), 0L, FontWeight.g, null, 0L, null, null, 3, 0, 0L, null, null,
                    16744442), composer
            )
            D2_2.c(subtitleAnnotated, androidx.compose.foundation.layout.a.o(modifier, 0f, 0f, 0f, WindowSizeUtils.rememberDensityOrDefault(composer).spaceLarge, 7),
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 0, 131068)
            impl.p(true)

            // button row
            val rowPolicy: MeasurePolicy = r0_2.a(B.k_2.h(WindowSizeUtils.rememberDensityOrDefault(composer).spaceMedium, centerHorizontally), p0.c_2.j, composer, 0)
            val rowKey = c0.b_2.s(composer)
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized: Modifier = composer.materialize(modifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
            c0.b_2.A(composer, setLocals, rowLocals)
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                w_2.v(rowHash, impl, rowHash, setKeyHash)
            }
            c0.b_2.A(composer, setModifier, rowMaterialized)
            // This keyed replace group holds the optional secondary button, so its presence or
            // absence does not shift the groups that follow.
            impl.startReplaceGroup(-708399856)
            // Compared by identity with rememberedValue() below; a match means nothing is
            // remembered yet and a fresh adapter is built.
            val empty: W_2 = n_2.a
            val valueId = valueResId
            // The secondary button is emitted only when valueResId is non-null; otherwise the
            // primary button is the row's only child.
            if (valueId != null) {
                val valueText = F4.f_2.K(valueId, composer)
                val valueWidth: Modifier = modifier.fillMaxWidth(1.0f)
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                // Both buttons get weight 1 with fill, so with two buttons they split the row's
                // free width equally; the secondary one also gets spaceMedium from
                // WindowSizeUtils.
                val valueModifier: Modifier = androidx.compose.foundation.layout.a.o(
                    valueWidth.e(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
                    0f, 0f, 0f, WindowSizeUtils.rememberDensityOrDefault(composer).spaceMedium, 7
                )
                impl.startReplaceGroup(-708388161)
                val valueCallback = onValueClick
                // The adapter is rebuilt only when onValueClick changed since the last composition
                // or nothing is remembered; otherwise the stored instance is reused, which keeps
                // the button's click handler stable.
                val valueChanged = impl.changed(valueCallback)
                var rememberedValueClick = impl.rememberedValue()
                if (valueChanged || rememberedValueClick === empty) {
                    // Kind 0 makes CallbackAdapter call the callback and return Unit.
                    rememberedValueClick = CallbackAdapter(0, valueCallback)
                    impl.updateRememberedValue(rememberedValueClick)
                }
                val valueClick = rememberedValueClick as () -> Unit
                impl.p(false)
                Theme.SecondaryButton(valueText, valueModifier, 0L, false, false, 0f, valueClick, composer, 0, 60)
            }
            impl.p(false)
            val labelText = F4.f_2.K(labelResId, composer)
            val labelWidth: Modifier = modifier.fillMaxWidth(1.0f)
            if (!(1.0f > 0.0)) {
                C.a.a("invalid weight; must be greater than zero")
            }
            val labelModifier: Modifier = labelWidth.e(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true))
            impl.startReplaceGroup(-708379105)
            val positiveCallback = onPositiveClick
            val positiveChanged = impl.changed(positiveCallback)
            var rememberedPositiveClick = impl.rememberedValue()
            if (positiveChanged || rememberedPositiveClick === empty) {
                // Kind 1 behaves like kind 0: it calls onPositiveClick and returns Unit.
                rememberedPositiveClick = CallbackAdapter(1, positiveCallback)
                impl.updateRememberedValue(rememberedPositiveClick)
            }
            val positiveClick = rememberedPositiveClick as () -> Unit
            impl.p(false)
            // The primary button is always emitted and is the last child in the row.
            Theme.PrimaryButton(labelText, labelModifier, false, false, false, null, 0f, 0f, positiveClick, composer, 0, 252)
            impl.p(true)
            impl.p(true)
            impl.p(true)
        }
    }
}
