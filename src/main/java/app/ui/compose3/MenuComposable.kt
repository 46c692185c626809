/*
 * Builds pieces of a Compose menu through one Function3, whose invoke branches on caseIndex. Case
 * 0 turns the receiver Modifier into a new Modifier, combining an animated scale with a remembered
 * lambda, and returns it. Every other case emits UI into the Composer and returns Unit: case 1 a
 * node holding a drawable icon, case 2 a call to FlowUtils.labelButton, case 3 a download progress
 * row, and any other caseIndex a padded text item. onClick is a click callback in every case
 * except case 3, where it is called as a getter for a DownloadingFileState. receiver, composer and
 * changed arrive untyped and are cast per case, so a caller must pass the types that the chosen
 * case expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose3
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import W.*

import app.conversation.compose.SwitchLambda
import app.core.toPersianDigits
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.media.CallbackAdapter
import app.provider.FlowUtils
import app.ui.util.stringResource
import app.util.StringFormatter
import download.DownloadingFileState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment.Vertical
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

/**
 * caseIndex is fixed at construction and selects the whole behaviour of invoke. In cases 0 and 1,
 * onClick is checked with composer.changed so that the remembered wrappers follow a new instance.
 */
class MenuComposable(
    val caseIndex: Int,
    val onClick: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Every remember block below treats a rememberedValue() that is identical to emptyMarker
        // as an unfilled slot, and creates and stores its value only then.
        val emptyMarker = c0.n_2.a
        val modifierCompanion = p0.o_2.a
        when (caseIndex) {
            0 -> {
                // Case 0 needs a Modifier as receiver because it extends and returns it; any other
                // type fails the cast with ClassCastException.
                val modifier = receiver as Modifier
                val composerImpl = composer as Composer
                (changed as Number).toInt()
                composerImpl.startReplaceGroup(-458080621)
                composerImpl.startReplaceGroup(-445494537)
                // Kept in the composition, so the pressed flag starts as false only on the first
                // composition and keeps its value on later passes; building it anew each pass
                // would reset it to false.
                var pressedState = composerImpl.rememberedValue()
                if (pressedState === emptyMarker) {
                    pressedState = mutableStateOf(false)
                    composerImpl.updateRememberedValue(pressedState)
                }
                val pressed: State<Any?> = pressedState as MutableState<Any?>
                composerImpl.p(false)
                // Scales the element up while the pressed flag is set
                val scale: State<Any?> = t.d_2.b(
                    if (pressed.value as Boolean) 1.1f else 1.0f,
                    null,
                    "scaleAnimation",
                    null,
                    composerImpl,
                    3072,
                    22
                )
                val scaledModifier = androidx.compose.ui.graphics.a.c(
                    modifier,
                    (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    524284
                )
                composerImpl.startReplaceGroup(-445484539)
                // changed(onClick) is true when a different onClick instance arrives than on the
                // previous pass.
                val onClickChanged: Boolean = composerImpl.changed(onClick)
                var toggle = composerImpl.rememberedValue()
                // The SwitchLambda is rebuilt when onClick changes or the slot is empty. Without
                // the changed check it would keep calling the first onClick it captured. It
                // receives the same pressed state that the scale target reads.
                if (onClickChanged || toggle === emptyMarker) {
                    toggle = SwitchLambda(
                        4,
                        onClick,
                        pressed
                    )
                    composerImpl.updateRememberedValue(toggle)
                }
                val onToggle = toggle as Function1<*, *>
                composerImpl.p(false)
                // This Modifier is case 0's result; every other case returns Unit instead.
                val result = p0.a.a(
                    scaledModifier,
                    I0.C_2(
                        onToggle,
                        0
                    )
                )
                composerImpl.p(false)
                return result
            }

            1 -> {
                // The AnimatedVisibilityScope receiver is only type-checked here; nothing in case
                // 1 reads it.
                receiver as AnimatedVisibilityScope
                val composerImpl = composer as Composer
                (changed as Number).toInt()
                composerImpl.startReplaceGroup(-1723223274)
                // If no Dimensions value is provided through LocalDimensions,
                // DimensionPresets.small is used, so dimensions.button below is never read from
                // null.
                var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)

                val buttonModifier = n0.k_2.w(
                    androidx.compose.foundation.layout.a.c(
                        androidx.compose.foundation.layout.d_2.f(modifierCompanion, dimensions.button),
                        1.0f,
                        true
                    ),
                    J.g_2.a
                )

                // The begin call sits behind isTraceInProgress, the same check that guards
                // traceEventEnd, so the begin and end calls stay paired around the consume.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val localColors: ProvidableCompositionLocal<*> = W.S_2.a
                // The colors are consumed here for the background and consumed again as iconColors
                // before the icon is drawn.
                val colors = composerImpl.consume(localColors) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val backgroundModifier = androidx.compose.foundation.a.b(buttonModifier, colors.j(), w0.L_2.a_5)

                composerImpl.startReplaceGroup(-2067475886)
                val onClickChanged: Boolean = composerImpl.changed(onClick)
                var clickHandler = composerImpl.rememberedValue()
                // Same remember rule as case 0: the CallbackAdapter is rebuilt only when onClick
                // changes or the slot is empty, so it never calls an outdated onClick.
                if (onClickChanged || clickHandler === emptyMarker) {
                    clickHandler = CallbackAdapter(
                        7,
                        onClick
                    )
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onButtonClick = clickHandler as Function0<*>
                composerImpl.p(false)
                val clickableModifier = androidx.compose.foundation.a.e(backgroundModifier, false, null, onButtonClick, 15)

                // Emits the Box node holding the icon
                val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
                val keyHash = c0.b_2.s(composerImpl)
                // Folds the upper 32 bits into the lower ones before truncating to Int. With a
                // Long hash of 0x1_00000002, ushr 32 gives 1, xor gives 0x1_00000003, and toInt
                // keeps 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(clickableModifier)
                val factory: O0.i_2 = O0.j_2.b
                // On the first composition, inserting is true and a new node is made from factory.
                // On later passes the existing node is reused, so whatever it holds carries over.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composerImpl, O0.j_2.f, boxPolicy)
                c0.b_2.A(composerImpl, O0.j_2.e, localMap)
                val setCompositeKeyHash: O0.h = O0.j_2.g
                // The call runs only while inserting or when the value remembered at this slot
                // differs from the current compositeKeyHash; otherwise it is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                c0.b_2.A(composerImpl, O0.j_2.d, materializedModifier)

                // The painter comes from R.drawable.menu_composable_1d3. iconModifier applies
                // fillMaxSize(0.7f), so the icon takes 70% of the available width and height; for
                // example, a 48dp box gives a 33.6dp icon.
                val painter: Painter = G0.c_2.c0(R.drawable.menu_composable_1d3, composerImpl, 8)
                val iconModifier = modifierCompanion.fillMaxSize(
                    0.7f
                )
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val iconColors = composerImpl.consume(localColors) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                W.F0_2.b(painter, null, iconModifier, iconColors.e(), composerImpl, 432, 0)
                composerImpl.p(true)
                return Unit
            }

            2 -> {
                receiver as AnimatedVisibilityScope
                val composerArg = composer as Composer
                (changed as Number).toInt()
                // Case 2 adds nothing of its own: it passes R.string.label_button_3ce and onClick
                // to FlowUtils.labelButton, and the AnimatedVisibilityScope receiver is only
                // type-checked.
                FlowUtils.labelButton(R.string.label_button_3ce, onClick, composerArg, 0)
                return Unit
            }

            3 -> {
                receiver as AnimatedVisibilityScope
                val composerArg = composer as Composer
                (changed as Number).toInt()
                // The row spans the full width, and both texts below become children of the node
                // created for it.
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                // verticalAlignment is passed together with B.k_2.f to build the row's
                // MeasurePolicy.
                val verticalAlignment: Vertical = p0.c_2.k
                val rowPolicy: MeasurePolicy = B.r0_2.a(B.k_2.f, verticalAlignment, composerArg, 54)
                val keyHash = c0.b_2.s(composerArg)
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val composerImpl = composerArg as Composer
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerArg.materialize(rowModifier)
                val factory: O0.i_2 = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composerArg, O0.j_2.f, rowPolicy)
                c0.b_2.A(composerArg, O0.j_2.e, localMap)
                val setCompositeKeyHash: O0.h = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                c0.b_2.A(composerArg, O0.j_2.d, materializedModifier)
                // onClick acts as a getter here, and its result must be a DownloadingFileState. A
                // downloadPercent of 42 becomes "42%" before toPersianDigits runs on it. Each
                // property read in this case calls onClick again, so the texts come from separate
                // calls.
                W.D2_2.b(
                    toPersianDigits("${(onClick.invoke() as DownloadingFileState).downloadPercent}%"),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    n0.a.C(
                        TextStyle.a(
                            FlowUtils.typography(composerArg).h, FlowUtils.colors(composerArg).e(), 0L, FontWeight.i,
                            null, 0L, null, null, 0, 1, 0L, null, null, 16711674
                        ),
                        composerArg
                    ),
                    composerArg, 0, 0, 65534
                )
                // The optional sizes text gets its own replace group, so it can appear or
                // disappear between passes without shifting the content that follows.
                composerImpl.startReplaceGroup(2129753600)
                // Sizes are shown only when both are known
                if ((onClick.invoke() as DownloadingFileState).downloadedSize.length > 0 &&
                    (onClick.invoke() as DownloadingFileState).totalDownloadSize.length > 0
                ) {
                    // Shows downloadedSize and totalDownloadSize joined by "/" through
                    // StringFormatter.concat, with typography.l and colors().e() as the style
                    // inputs.
                    W.D2_2.b(
                        StringFormatter.concat(
                            (onClick.invoke() as DownloadingFileState).downloadedSize,
                            "/",
                            (onClick.invoke() as DownloadingFileState).totalDownloadSize
                        ),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.j(
                            TextStyle.a(
                                FlowUtils.typography(composerArg).l, FlowUtils.colors(composerArg).e(), 0L, null,
                                null, 0L, null, null, 0, 1, 0L, null, null, 16711678
                            ),
                            composerArg
                        ),
                        composerArg, 0, 0, 65534
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }

            else -> {
                // receiver must be a B.B_2; the cast only checks its type, and the value is not
                // used further.
                receiver as B.B_2
                val composerArg = composer as Composer
                val intValue: Int = (changed as Number).toInt()
                // A masked value of 16 permits skipping. With changed = 0x10, 0x10 and 0x51 = 16,
                // so an idle pass where skipping is true jumps to the group end and returns Unit.
                // With changed = 0x11 the masked value is 0x11, so the item is always recomposed.
                if ((intValue and 0x51) == 16) {
                    val skippingComposer = composerArg as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Here onClick is passed straight through on every pass, not wrapped and
                // remembered as in cases 0 and 1.
                val clickableModifier = androidx.compose.foundation.a.e(
                    modifierCompanion,
                    false,
                    null,
                    onClick,
                    15
                )

                val composerImpl = composerArg as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // Same fallback as case 1: DimensionPresets.small stands in when LocalDimensions
                // provides null, so generalPadding below is always readable.
                var dimensions = composerImpl.consume(LayoutComposables.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // The padding value is dimensions.generalPadding, applied to the modifier that
                // already carries onClick.
                val paddedModifier = androidx.compose.foundation.layout.a.k(clickableModifier, dimensions.generalPadding)

                // Emits the Box node holding the menu item text
                val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
                val keyHash = c0.b_2.s(composerArg)
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerArg.materialize(paddedModifier)
                val factory: O0.i_2 = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composerArg, O0.j_2.f, boxPolicy)
                c0.b_2.A(composerArg, O0.j_2.e, localMap)
                val setCompositeKeyHash: O0.h = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                c0.b_2.A(composerArg, O0.j_2.d, materializedModifier)

                // The label text is R.string.menu_composable_177. Its style is built from
                // typography.g and colors.e(), which are consumed just below inside the same trace
                // guards as case 1.
                val label = stringResource(R.string.menu_composable_177, composerArg)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val localTypography: ProvidableCompositionLocal<*> = W.F2_2.b
                val typography = composerImpl.consume(localTypography) as W.E2_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val baseStyle: TextStyle = typography.g
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = composerImpl.consume(W.S_2.a) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                W.D2_2.b(
                    label,
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    n0.a.B(
                        TextStyle.a(baseStyle, colors.e(), 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214),
                        composerArg
                    ),
                    composerArg, 0, 0, 65534
                )
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
