/*
 * Supplies the content of a MotionLayout. Each time it runs, it sets doneState to Unit and moves
 * transitionState from Unknown to Content, then emits the playback controls inside one replace
 * group. Every control starts from the same base modifier paired with a string name:
 * animatedButton, translate, backward, forward, sounds, playPause, dropDown and the two title
 * names. Colors come from ControlHelpers.colors and sizes from AppDimens or the dimensions local,
 * while layoutOptions decides which paddings apply. The drop-down is emitted as a hand-built
 * reusable node that hosts dropDownContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.ui6
import app.theme.*
import c0.*
import w0.*

import app.collect.a
import app.controls.ControlHelpers
import app.dimens.AppDimens
import app.dimens.DimensionLocals
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.ui.common2.UiHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Color

class MotionLayoutContent(
    val doneState: MutableState<Any?>,
    val motionScene: r1.y_2,
    val transitionState: O0.A0_2,
    val contentColor: Int,
    val onClick: () -> Unit,
    val layoutOptions: ControlsOptions,
    val isEnabled: Boolean,
    val onBackward: () -> Unit,
    val backwardAction: () -> Unit,
    val forwardAction: () -> Unit,
    val soundRes: Int?,
    val soundsContent: (Modifier, Composer, Int) -> Unit,
    val onSoundsClick: () -> Unit,
    val playStateProvider: () -> Boolean,
    val onPauseClick: () -> Unit,
    val onPlayClick: () -> Unit,
    val playColor: Long,
    val pauseColor: Long,
    val leftTitle: Int,
    val rightTitle: Int,
    val dropDownContent: (Composer, Int) -> Unit,
) : (MotionLayoutScope, Composer, Int) -> Unit {

    override fun invoke(p1: MotionLayoutScope, p2: Composer, p3: Int) {
        // Tracing is checked here and again before traceEventEnd at the end, so both steps run
        // only while a trace is in progress.
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:152)")
        }

        // This is written on every invocation, so a reader of doneState sees Unit once the content
        // has run at least once.
        doneState.value = Unit

        // Only the Unknown value is replaced; any other value of transitionState.a is left as it
        // is.
        if (transitionState.a == r1.c_2.Unknown) {
            transitionState.a = r1.c_2.Content
        }

        val composer = p2 as Composer
        // This outer group is paired with the composer.p(false) just before the trace end. Each
        // nested startReplaceGroup below has its own later composer.p call, and the pairs must
        // stay nested in this order.
        composer.startReplaceGroup(-93308029)
        val modifier = p0.o_2.a

        val animatedButton = androidx.compose.ui.layout.a.c(modifier, "animatedButton")

        val warmGrayColor = pb.p.e(ControlHelpers.colors(composer).surfaceColor, composer, 0)

        val ratingButtonSelectedColor = ControlHelpers.colors(composer).surface

        ControlHelpers.connectAnimatedButton(
            animatedButton,
            warmGrayColor,
            false,
            contentColor,
            R.drawable.oval_6,
            ratingButtonSelectedColor,
            null,
            null,
            0f, false,
            onClick,
            composer, 390, 0, 1952
        )

        // This group wraps only the translate-padding choice, so the composition-local read
        // happens inside it.
        composer.startReplaceGroup(551192452)
        val options = layoutOptions
        val translatePadding: Float
        // With hasTranslatePadding false, the padding is 0f and no local is read. When it is true
        // and no Dimensions is provided, DimensionPresets.small supplies controlSpacing.
        if (options.hasTranslatePadding) {
            composer.startReplaceGroup(-1723223274)
            var dimensions = composer.consume(DimensionLocals.localDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            composer.p(false)
            translatePadding = dimensions.controlSpacing
        } else {
            translatePadding = 0f
        }
        composer.p(false)

        val mod5 = androidx.compose.ui.layout.a.c(
            androidx.compose.foundation.layout.d_2.k(modifier, translatePadding),
            "translate"
        )

        val enabledColor = ControlHelpers.colors(composer).primary

        val disabledColor = Color.b(ControlHelpers.colors(composer).primary, 0.5f)

        // The center control takes onBackward as its action and isEnabled, with primary as one
        // color and Color.b of primary with 0.5f as the other.
        ControlHelpers.connectCenter(
            isEnabled,
            enabledColor,
            disabledColor,
            mod5,
            onBackward,
            composer, 0
        )

        // Both arrow icons share the same padding chain and differ only in drawable, string, name
        // and action.
        ControlHelpers.connectIcon(
            R.drawable.baseline_arrow_back_ios_24,
            R.string.motion_layout_content_38d,
            androidx.compose.ui.layout.a.c(
                androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.a.m(
                        modifier,
                        AppDimens.current(composer).iconHorizontalPadding,
                        0.0f,
                        2
                    ),
                    AppDimens.current(composer).iconPadding
                ),
                "backward"
            ),
            backwardAction, composer, 0
        )

        ControlHelpers.connectIcon(
            R.drawable.baseline_arrow_forward_ios_24,
            R.string.motion_layout_content_331,
            androidx.compose.ui.layout.a.c(
                androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.a.m(
                        modifier,
                        AppDimens.current(composer).iconHorizontalPadding,
                        0.0f,
                        2
                    ),
                    AppDimens.current(composer).iconPadding
                ),
                "forward"
            ),
            forwardAction, composer, 0
        )

        val soundResValue = soundRes
        // A null soundRes hands the sounds slot to the caller's soundsContent with the flag 6;
        // otherwise the built-in sound control is used.
        if (soundResValue == null) {
            composer.startReplaceGroup(-91605355)
            val soundsModifier = androidx.compose.ui.layout.a.c(modifier, "sounds")
            soundsContent(soundsModifier, composer, 6)
            composer.p(false)
        } else {
            composer.startReplaceGroup(-91508604)
            composer.startReplaceGroup(551240227)
            // hasSoundsPadding chooses between AppDimens controlSpacing and 0f for the sound
            // control's padding.
            val spacing = if (options.hasSoundsPadding) AppDimens.current(composer).controlSpacing else 0.0f
            composer.p(false)

            val padding = androidx.compose.ui.layout.a.c(
                androidx.compose.foundation.layout.d_2.k(modifier, spacing),
                "sounds"
            )

            val soundsColor = ControlHelpers.colors(composer).primary

            ControlHelpers.connectSound(
                soundResValue,
                onSoundsClick,
                R.string.motion_layout_content_48d,
                soundsColor,
                padding, composer, 0
            )
            composer.p(false)
        }

        // playStateProvider is called three times. True selects rate_name_26a and onPauseClick,
        // false selects rate_name_26f and onPlayClick.
        val rateName = if (playStateProvider()) R.drawable.rate_name_26a else R.drawable.rate_name_26f
        val isPlaying = playStateProvider()
        val playPauseModifier = androidx.compose.ui.layout.a.c(
            androidx.compose.foundation.layout.d_2.k(modifier, AppDimens.current(composer).playPausePadding),
            "playPause"
        )
        val playPauseAction = if (playStateProvider()) onPauseClick else onPlayClick

        ControlHelpers.connectPlay(
            rateName, isPlaying,
            playPauseModifier,
            playColor,
            pauseColor,
            playPauseAction,
            composer, 0
        )

        // Box holding the drop-down content
        val dropDownModifier = androidx.compose.ui.layout.a.c(modifier, "dropDown")
        // The drop-down box is emitted by hand. The measure policy, composite key, local map and
        // materialized modifier are gathered first. A reusable node is then created when inserting
        // or reused otherwise, and each value is applied to it.
        val measurePolicy = B.q_2.d(p0.c_2.e, false)
        val compositeKey = c0.b_2.s(composer)
        // Folds the 64-bit key into an Int by xoring its high half into its low half. For example,
        // key 0x0000000100000002 becomes 0x0000000100000003 after the xor, and toInt keeps the low
        // 32 bits, giving 3.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(dropDownModifier)
        val nodeConstructor = O0.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        c0.b_2.A(composer, O0.j_2.f, measurePolicy)
        c0.b_2.A(composer, O0.j_2.e, localMap)
        val setKeyHash = O0.j_2.g
        // The key is applied only when the node is new or the remembered value differs, so an
        // unchanged key is not applied again.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            r1.w_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        c0.b_2.A(composer, O0.j_2.d, materializedModifier)
        // dropDownContent runs after the node's values are set, so what it emits is placed inside
        // this box; composer.p(true) follows it.
        dropDownContent(composer, 0)
        composer.p(true)

        // Both titles use SectionTitle with the same 48 and differ only in text and name.
        val leftTitleModifier = androidx.compose.ui.layout.a.c(modifier, "leftButtonTitle")
        UiHelpers.SectionTitle(leftTitle, 48, composer, leftTitleModifier)

        val rightTitleModifier = androidx.compose.ui.layout.a.c(modifier, "rightButtonTitle")
        UiHelpers.SectionTitle(rightTitle, 48, composer, rightTitleModifier)

        composer.p(false)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
