/*
 * Holds five composable bodies behind one three-argument function type; kind picks the body, and
 * target, extra and flag are cast to whatever that body expects. Each body casts its second
 * argument to Composer and its third to an Int of changed bits. Cached objects follow one pattern:
 * read rememberedValue, and when it is c0.n_2.a or a key reports changed, build a new one and
 * store it with updateRememberedValue. Kind 0 builds a scrollable modifier for a
 * TextFieldScrollerPosition, 1 a bottom bar, 2 two nested layout nodes holding an animation and a
 * title and body text, 3 a network image, and any other kind an audio button with a registered
 * callback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.actions
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*

import K.t0_2
import androidx.compose.foundation.text.TextFieldScrollerPosition
import W.D2_2
import W.F2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.AudioButtons
import components.AudioSource
import components.BottomBars
import components.Callbacks
import components.ResourceAnimations
import dimens.DefaultDimens
import dimens.Dimens
import images.ImageUrls
import lambdas.ScrollerLambdas
import lambdas.StateLambdas
import navigation.NavigationBarContent
import navigation.NavigationItems
import navigation.NavigationSingletons
import navigation.NavigationState
import sheets.SheetActions
import sheets.SheetModel
import theme.Colors
import theme.Locals
import theme.ScreenSize
import ui.Images
import ui.TextStyles
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.BoxScope
import W.E2_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Composable lambda bodies; [kind] selects which one runs. */
class RequestState(
    val flag: Boolean,
    val target: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets kind to 0, so invoke runs the text field scroll body; target must be the scroller
     * position.
     */
    constructor(target: TextFieldScrollerPosition, flag: Boolean, extra: MutableInteractionSource?) : this(flag, target, extra, 0)

    /**
     * Sets kind to 3; target must be a lambda returning a Boolean, and extra may be null.
     */
    constructor(target: () -> Any?, extra: ImageUrls?, flag: Boolean) : this(flag, target, extra, 3)

    /**
     * Casts are unchecked against kind, so an argument of the wrong type or an unexpected null
     * throws; kinds outside 0 to 3, including negative ones, all run the last branch.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNUSED_VARIABLE") val scrollValue = a as Modifier
            val composer = b as Composer
            @Suppress("UNUSED_VARIABLE") val changed = (c as Number).toInt()
            val textFieldState = target as TextFieldScrollerPosition
            val orientation = textFieldState.f
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(805428266)
            if (isTraceInProgress()) c0.u_2.i("androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:71)")
            val isRtl = composerImpl.consume(P0.o0.n) == LayoutDirection.Rtl
            // Only a horizontal orientation in RTL gives false; vertical gives true in either
            // direction. Example: Horizontal with Rtl yields false, and Horizontal with Ltr yields
            // true.
            val verticalFlip = (orientation.value as Orientation) == Orientation.Vertical || !isRtl
            // A changed position forces a new ScrollerLambdas, so the delta callback does not keep
            // an earlier position.
            val scrollState = composerImpl.changed(textFieldState)
            var callbacks = composerImpl.rememberedValue()
            if (scrollState || callbacks === c0.n_2.a) {
                callbacks = ScrollerLambdas(textFieldState, 19)
                composerImpl.updateRememberedValue(callbacks)
            }
            val onDelta = callbacks as (Any?) -> Any?
            if (isTraceInProgress()) c0.u_2.i("androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:159)")
            val scrollState_1 = c0.b_2.z(onDelta, composerImpl)
            var pointerEvent = composerImpl.rememberedValue()
            // This branch checks only for c0.n_2.a, so the first wrapper built here is reused on
            // later compositions even if scrollState_1 differs.
            if (pointerEvent === c0.n_2.a) {
                val pointerEvent_1 = StateLambdas(scrollState_1, 11)
                val defaultState = x.k_2(pointerEvent_1)
                composerImpl.updateRememberedValue(defaultState)
                pointerEvent = defaultState
            }
            val scrollableState = pointerEvent as androidx.compose.foundation.gestures.ScrollableState
            if (isTraceInProgress()) traceEventEnd()
            // Uses `or` instead of `||`, so both changed() calls run on every pass and the
            // composer sees the same sequence of checks each time.
            val aLocale = composerImpl.changed(scrollableState) or composerImpl.changed(textFieldState)
            var handler = composerImpl.rememberedValue()
            if (aLocale || handler === c0.n_2.a) {
                val newHandler = t0_2(scrollableState, textFieldState)
                composerImpl.updateRememberedValue(newHandler)
                handler = newHandler
            }
            // The third argument is true only when flag is true and textFieldState.b.f() is
            // non-zero. Example: flag true with f() returning 0.0f passes false.
            val scrollableModifier = androidx.compose.foundation.gestures.a.b(handler as t0_2, orientation.value as Orientation, flag && textFieldState.b.f() != 0.0f, verticalFlip, extra as MutableInteractionSource?)
            if (isTraceInProgress()) traceEventEnd()
            composerImpl.p(false)
            scrollableModifier
        }
        1 -> {
            @Suppress("UNUSED_VARIABLE") val animatedScope = a as AnimatedVisibilityScope
            val composer_1 = b as Composer
            (c as Number).toInt()
            val imeState = target as NavigationState
            val getString = extra as NavigationItems
            // flag, the NavigationState and the NavigationItems reach the bar only through the
            // NavigationBarContent of kind 1, which k0.h.d wraps under a constant key.
            BottomBars.bottomBar(
                0L, false, null,
                k0.h.d(1078549791, NavigationBarContent(flag, imeState, getString, 1), composer_1),
                NavigationSingletons.defaultContent, null, null, null, null, null,
                composer_1, 27648, 999
            )
            Unit
        }
        2 -> {
            @Suppress("UNUSED_VARIABLE") val composable = a as BoxScope
            val bool_1 = b as Composer
            val changed_1 = (c as Number).toInt()
            // The body runs unless the changed bits masked with 81 equal 16 while the composer is
            // skipping. Example: 16 while skipping jumps to the group end, and 0 always runs the
            // body.
            if ((changed_1 and 81) != 16 || !(bool_1 as Composer).skipping) {
                val maxSize = p0.o_2.a
                val getString_1 = maxSize.fillMaxSize(1.0f)
                val composerImpl = bool_1 as Composer
                composerImpl.startReplaceGroup(-1723223274)
                val paddingLeft = Locals.LocalDimens
                // A null Dimens from Locals.LocalDimens falls back to DefaultDimens.small, so
                // spacing below always has a value.
                var spanBackground = composerImpl.consume(paddingLeft) as Dimens?
                if (spanBackground == null) {
                    @Suppress("UNUSED_VARIABLE") val screenSize = ScreenSize.SMALL
                    spanBackground = DefaultDimens.small
                }
                composerImpl.p(false)
                val paddingStart = androidx.compose.foundation.layout.a.o(getString_1, 0.0f, 0.0f, spanBackground.spacing, 0.0f, 11)
                val contentDescription = target as String
                val spanOption = extra as String
                val id = B.r0_2.a(B.k_2.a, p0.c_2.k, bool_1, 48)
                val spanStart = c0.b_2.s(bool_1)
                // Folds the upper 32 bits into the lower ones by XOR and keeps the result as an
                // Int key.
                val spanEnd = (spanStart xor (spanStart ushr 32)).toInt()
                val density = composerImpl.currentCompositionLocalMap
                val thisEvent = bool_1.materialize(paddingStart)
                val companionObject = O0.j_2.b
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing one is
                // reused.
                if (composerImpl.inserting) composerImpl.createNode(companionObject) else composerImpl.useNode()
                val companionObject2 = O0.j_2.f
                c0.b_2.A(bool_1, companionObject2, id)
                val companionObject4 = O0.j_2.e
                c0.b_2.A(bool_1, companionObject4, density)
                val companionObject8 = O0.j_2.g
                // r1.w_2.v runs when inserting or when the folded key differs from the remembered
                // value; an equal key on recomposition skips it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != spanEnd) {
                    r1.w_2.v(spanEnd, composerImpl, spanEnd, companionObject8)
                }
                val companionObject3 = O0.j_2.d
                c0.b_2.A(bool_1, companionObject3, thisEvent)
                // flag is passed as the sixth argument, and in this branch flag has no other use.
                ResourceAnimations.resourceAnimation(
                    R.raw.label_res_1,
                    androidx.compose.foundation.layout.a.c(maxSize.fillMaxHeight(1.0f), 1.0f, true),
                    0, null, null, flag, null, null, bool_1, 48, 220
                )
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                // The second node's modifier is weight 1.0 with fill set to true.
                val length = LayoutWeightElement(1.0f, true)
                val paddingHorizontal = bool_1 as Composer
                paddingHorizontal.W(-1723223274)
                // Repeats the lookup and the DefaultDimens.small fallback under the same group
                // key, so this node's spacing matches the first node's padding.
                var spanBackground_2 = paddingHorizontal.j(paddingLeft) as Dimens?
                if (spanBackground_2 == null) {
                    @Suppress("UNUSED_VARIABLE") val screenSize = ScreenSize.SMALL
                    spanBackground_2 = DefaultDimens.small
                }
                paddingHorizontal.p(false)
                val ascent = B.y_2.a(B.i_2(spanBackground_2.spacing, false, null), p0.c_2.m, bool_1, 0)
                val textMeasurer = c0.b_2.s(bool_1)
                val spanHandle = (textMeasurer xor (textMeasurer ushr 32)).toInt()
                val paragraphIntrinsics = composerImpl.currentCompositionLocalMap
                val _disableIcon = bool_1.materialize(length)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(companionObject) else composerImpl.useNode()
                c0.b_2.A(bool_1, companionObject2, ascent)
                c0.b_2.A(bool_1, companionObject4, paragraphIntrinsics)
                if (composerImpl.inserting || composerImpl.rememberedValue() != spanHandle) {
                    r1.w_2.v(spanHandle, composerImpl, spanHandle, companionObject8)
                }
                c0.b_2.A(bool_1, companionObject3, _disableIcon)
                val spanUrl = Color.b
                composerImpl.startReplaceGroup(-1477417112)
                if (isTraceInProgress()) c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                val text = F2_2.b
                val rawType = composerImpl.consume(text) as E2_2
                if (isTraceInProgress()) traceEventEnd()
                // The title shows target in Color.b, styled from typography field g and then
                // passed through TextStyles.titleStyle.
                val modifier_1 = TextStyles.titleStyle(TextStyle.a(rawType.g, spanUrl, 0L, FontWeight.k, null, 0L, null, null, 3, 0, 0L, null, null, 16744442), composerImpl)
                composerImpl.p(false)
                D2_2.b(contentDescription, maxSize.fillMaxWidth(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modifier_1, bool_1, 48, 0, 65532)
                val spanOption_1 = Colors.secondaryText
                composerImpl.startReplaceGroup(906500236)
                if (isTraceInProgress()) c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                val span = composerImpl.consume(text) as E2_2
                if (isTraceInProgress()) traceEventEnd()
                // The body text shows extra in Colors.secondaryText, styled from typography field
                // l and then passed through TextStyles.bodyStyle.
                val modifier_2 = TextStyles.bodyStyle(TextStyle.a(span.l, spanOption_1, 0L, FontWeight.g, null, 0L, null, null, 3, 0, 0L, null, null, 16744442), composerImpl)
                composerImpl.p(false)
                D2_2.b(spanOption, maxSize.fillMaxWidth(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modifier_2, bool_1, 48, 0, 65532)
                composerImpl.p(true)
                composerImpl.p(true)
                Unit
            } else {
                (bool_1 as Composer).skipToGroupEnd()
                Unit
            }
        }
        3 -> {
            val scrollValue_1 = a as Modifier
            val composer_3 = b as Composer
            val intValue = (c as Number).toInt()
            val resolvedLocale = extra as ImageUrls?
            val changed_2 = if ((intValue and 14) == 0) intValue or (if ((composer_3 as Composer).changed(scrollValue_1)) 4 else 2) else intValue
            // Skips only when changed_2 masked with 91 is 18 while skipping. Example: 18 masked
            // gives 18 and skips, while 20 gives 16 and runs.
            if ((changed_2 and 91) == 18 && (composer_3 as Composer).skipping) {
                (composer_3 as Composer).skipToGroupEnd()
            } else {
                val resolvedText = (target as () -> Any?).invoke() as Boolean
                // A true result from target picks alternateUrl and false picks defaultUrl; a null
                // extra gives null either way.
                val nameResId = if (resolvedText) resolvedLocale?.alternateUrl else resolvedLocale?.defaultUrl
                // The resource is passed only when no URL was found. Example: the lambda returns
                // false and defaultUrl is null, so tx is R.raw.label_res_1 and the URL argument is
                // null.
                val tx = if (nameResId == null) R.raw.label_res_1 else null
                // Only the changed_2 bits masked by 14 are forwarded to networkImage.
                Images.networkImage(scrollValue_1, flag, tx, nameResId, composer_3, changed_2 and 14, 0)
            }
            Unit
        }
        else -> {
            @Suppress("UNUSED_VARIABLE") val enabled = a as BoxScope
            val bool_2 = b as Composer
            val changed_3 = (c as Number).toInt()
            val onClick = extra as () -> Any?
            val bitmap = target as SheetModel
            // Uses the same skip rule as kind 2: 81 masked to 16 while skipping goes to the group
            // end.
            if ((changed_3 and 81) != 16 || !(bool_2 as Composer).skipping) {
                val scrollValue_2 = bool_2 as Composer
                scrollValue_2.W(1194201326)
                // Created once, this MutableState starts at false and is shared by the
                // SheetActions and the StateLambdas below.
                var value = scrollValue_2.K()
                if (value === c0.n_2.a) {
                    value = mutableStateOf(java.lang.Boolean.FALSE)
                    scrollValue_2.h0(value)
                }
                val ariaDisabled = value as MutableState<Any?>
                scrollValue_2.p(false)
                // flag picks MICROPHONE when true and PLAYER otherwise; it is also passed to
                // audioButton as the ninth argument.
                val path = if (flag) AudioSource.MICROPHONE else AudioSource.PLAYER
                scrollValue_2.W(1194210992)
                // The click action is rebuilt when either the sheet model or onClick changes, so
                // it does not keep an earlier onClick; `or` keeps both changed() calls running on
                // every pass.
                val aLocale_1 = scrollValue_2.f(bitmap) or scrollValue_2.f(onClick)
                var value_1 = scrollValue_2.K()
                if (aLocale_1 || value_1 === c0.n_2.a) {
                    value_1 = SheetActions(ariaDisabled, bitmap, onClick, 5)
                    scrollValue_2.h0(value_1)
                }
                val clickable = value_1 as () -> Any?
                scrollValue_2.p(false)
                val modified = p0.o_2.a
                val resId = path
                val bottomSheetContent = flag
                AudioButtons.audioButton(R.drawable.audio_button_1b9, modified, 0.0f, resId, 0.0f, 0.0f, 0L, false, bottomSheetContent, false, clickable, scrollValue_2, 48, 0, 756)
                scrollValue_2.W(1194218518)
                var value_2 = scrollValue_2.K()
                // Not keyed, because it captures only the remembered state, which is itself
                // created once above.
                if (value_2 === c0.n_2.a) {
                    value_2 = StateLambdas(ariaDisabled, 8)
                    scrollValue_2.h0(value_2)
                }
                val bitmap_1 = value_2 as (Any?) -> Any?
                scrollValue_2.p(false)
                val align = 6
                Callbacks.registerCallback(bitmap_1, scrollValue_2, align)
                Unit
            } else {
                (bool_2 as Composer).skipToGroupEnd()
                Unit
            }
        }
    }
}
