/*
 * Composable body with three renderings chosen by kind, each reading the captured value as a
 * different type. Kind 0 treats value as a String and lays it out with a hand-built constraint
 * layout whose measurer, scope, constraint set and state are remembered across recompositions.
 * Kind 1 treats it as chat content and draws a title bar. Any other kind treats it as a Function0
 * for a circular icon tinted by selected. Each branch first lets Compose skip the group when its
 * inputs are unchanged.
 */
package app.ui6;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import app.chat.state.ShowingChatContent;
import app.stepper.ChatItemComposable;
import app.stepper.LoadingIndicatorContent;
import com.melritia.shiva.R;
import composable.ComposableLambdaKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import dimens.DimensionLocals;
import app.fonts.SizeClass;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.constraints.ConstraintSemanticsBlock;
import app.ui.constraints.ConstraintMeasurePolicy;
import app.reminder.ToggleStateAction;
import material.ColorLocals;
import androidx.compose.material.Colors;
import app.ui4.IconKt;
import measure.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import motionstate.MotionStateKt;
import platform.CompositionLocals;
import res.PainterResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import runtime.Tracing;
import androidx.compose.runtime.MutableState;
import shapes.RoundedShapes;
import strings.StringResources;
import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import util.MessageTitle;
import app.shiva.chat.UiUtilsKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ComposerImpl;

public final class SemanticsLambda implements Function2 {

    public final int kind;
    public final Object value;
    public final boolean selected;

    /**
     * value must match kind: a String for 0, a ShowingChatContent for 1 and a Function0 otherwise.
     * Any other pairing makes the cast in invoke throw ClassCastException.
     */
    public SemanticsLambda(final Object value, final boolean selected, final int kind) {
        this.kind = kind;
        this.value = value;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int kind = this.kind;
        final boolean selected = this.selected;
        final Unit unit = Unit.INSTANCE;
        final Object value = this.value;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                // When the bits under 0xB equal 2 and skipping is allowed, the composer reuses the
                // previous output and nothing below runs.
                if ((((Number) obj2).intValue() & 0xB) == 0x2) {
                    final ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                final String text = (String) value;
                final ComposerImpl composer3 = (ComposerImpl) composer;
                composer3.startReplaceGroup(-1003410150);
                // An empty replace group is opened and closed here, and it forms part of the group
                // structure the composer compares against.
                composer3.startReplaceGroup(212064437);
                composer3.endReplaceGroup();
                final Density density = (Density) composer3.consume(CompositionLocals.LOCAL_DENSITY);
                // The remembered slots below are read in a fixed order, and each is created only
                // while its slot still holds the empty marker. As a result, the Measurer keeps the
                // Density seen on first composition.
                Object rememberedMeasurer = composer3.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (rememberedMeasurer == empty) {
                    rememberedMeasurer = new Measurer(density);
                    composer3.updateRememberedValue(rememberedMeasurer);
                }
                final Measurer measurer = (Measurer) rememberedMeasurer;
                Object rememberedScope = composer3.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = new ConstraintLayoutScope();
                    composer3.updateRememberedValue(rememberedScope);
                }
                final ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
                Object rememberedFlag = composer3.rememberedValue();
                if (rememberedFlag == empty) {
                    // remeasureFlag starts false and is shared by the measure policy and the
                    // toggle action, which both take it.
                    rememberedFlag = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer3.updateRememberedValue(rememberedFlag);
                }
                final MutableState remeasureFlag = (MutableState) rememberedFlag;
                Object rememberedSet = composer3.rememberedValue();
                if (rememberedSet == empty) {
                    rememberedSet = new ConstraintSetForInlineDsl(layoutScope);
                    composer3.updateRememberedValue(rememberedSet);
                }
                final ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) rememberedSet;
                final Object rememberedTracker = composer3.rememberedValue();
                final MutableState contentTracker = (MutableState) (rememberedTracker == empty ? MotionStateKt.rememberState(unit, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy(), composer3) : rememberedTracker);
                // The bitwise OR makes both changed calls run every time, which keeps slot
                // positions stable. changed(257) compares a constant, so it is true only on the
                // first composition.
                final boolean changed = composer3.changed(measurer) | composer3.changed(257);
                Object rememberedPolicy = composer3.rememberedValue();
                if (changed || rememberedPolicy == empty) {
                    // The policy is rebuilt whenever the measurer differs from the stored one. It
                    // reads contentTracker, measurer, constraintSet and remeasureFlag.
                    final ConstraintMeasurePolicy policyLambda = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureFlag, 4);
                    composer3.updateRememberedValue(policyLambda);
                    rememberedPolicy = policyLambda;
                }
                final MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
                Object rememberedToggle = composer3.rememberedValue();
                if (rememberedToggle == empty) {
                    // The toggle action is created once from remeasureFlag and constraintSet, then
                    // passed to the content lambda as its helpers-changed callback.
                    rememberedToggle = new ToggleStateAction(remeasureFlag, constraintSet, 4);
                    composer3.updateRememberedValue(rememberedToggle);
                }
                final Function0 onHelpersChanged = (Function0) rememberedToggle;
                final boolean measurerChanged = composer3.changed(measurer);
                Object rememberedSemantics = composer3.rememberedValue();
                if (measurerChanged || rememberedSemantics == empty) {
                    // Semantics follow the measurer: a new measurer produces a new block, and
                    // otherwise the stored one is reused.
                    rememberedSemantics = new ConstraintSemanticsBlock(measurer, 4);
                    composer3.updateRememberedValue(rememberedSemantics);
                }
                final Function1 semantics = (Function1) rememberedSemantics;
                // The text and selected flag reach the children only through
                // ConstrainedTextLambda. The appended semantics element is created with
                // mergeDescendants false.
                LayoutKt.MultiMeasureLayout(new AppendedSemanticsElement(false, semantics), ComposableLambdaKt.rememberComposableLambda(1200550679, new ConstrainedTextLambda(contentTracker, layoutScope, onHelpersChanged, text, selected), composer3), measurePolicy, composer3, 48);
                // This closes the group opened before the empty group above, so every start has
                // its matching end before returning.
                composer3.endReplaceGroup();
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) obj;
                final int changedFlags = ((Number) obj2).intValue();
                final ShowingChatContent chatState = (ShowingChatContent) value;
                if ((changedFlags & 0xB) == 0x2) {
                    final ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // headerColor feeds the bar, and selected goes only to LoadingIndicatorContent.
                // ChatItemComposable receives the whole chat state together with 3.
                MessageTitle.titleBar(chatState.headerColor, 0.0f, ComposableLambdaKt.rememberComposableLambda(1278715980, new LoadingIndicatorContent(selected), composer), ComposableLambdaKt.rememberComposableLambda(300746084, new ChatItemComposable(chatState, 3), composer), composer, 3456, 2);
                return unit;
            }
            default: {
                final Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xB) == 0x2) {
                    final ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // painterResource and stringResource load the icon and its content description for
                // the current configuration.
                final Painter icon = PainterResources.painterResource(R.drawable.semantics_lambda_1df, composer, 8);
                final String description = StringResources.stringResource(R.string.semantics_lambda_371, composer);
                final ComposerImpl composer4 = (ComposerImpl) composer;
                composer4.startReplaceGroup(-1723223274);
                // A missing Dimensions falls back to DimensionPresets.standardDimensions here, not
                // the DEFAULT preset used in ScreenContentLambda2.
                Dimensions dims = (Dimensions) composer4.consume(DimensionLocals.LOCAL_DIMENSIONS);
                if (dims == null) {
                    final SizeClass sizeClass = SizeClass.SMALL;
                    dims = DimensionPresets.standardDimensions;
                }
                composer4.endReplaceGroup();
                // The button is 1.5 times the icon size from Dimensions, so an icon size of 24
                // gives 36.
                final float buttonSize = app.dictation.ChallengeContentPartsKt.getIconSize(dims) * 1.5f;
                // value is cast to Function0 and passed, along with the sized and circle-clipped
                // modifier, into the modifier chain; a value of any other type throws here.
                final Modifier modifier = androidx.compose.foundation.a.e(util.Clips.clip(androidx.compose.foundation.layout.d_2.k(Modifier.Companion, buttonSize), RoundedShapes.CIRCLE), false, null, (Function0) value, 15);
                composer4.startReplaceGroup(-1421737282);
                long buttonContentColor;
                // When selected is true, the tint is the primary color of the current
                // MaterialTheme colors, read inside trace markers while tracing runs. Otherwise
                // the tint is ColorUtils.UNSPECIFIED.
                if (selected) {
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    final Colors colors = (Colors) composer4.consume(ColorLocals.LOCAL_COLORS);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventEnd();
                    }
                    buttonContentColor = ColorLocals.primary(colors);
                }
                else {
                    buttonContentColor = ColorUtils.UNSPECIFIED;
                }
                composer4.endReplaceGroup();
                IconKt.Icon(icon, description, modifier, buttonContentColor, composer4, 0, 0);
                return unit;
            }
        }
    }
}
