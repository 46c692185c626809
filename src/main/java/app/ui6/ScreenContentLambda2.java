/*
 * Composable body for a motion layout section. It sizes a full-width container from the current
 * Dimensions, remembers a start and an end constraint set, and drives MotionLayoutCore with the
 * progress held in floatState. The other captured callbacks, times, heights and the body lambda
 * pass untouched into a MotionLayoutContent lambda that renders the children. Reading floatState
 * during composition ties recomposition to that state. The remembered values are read in a fixed
 * order on every composition and must stay in that order.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.InvalidationStrategy;
import androidx.constraintlayout.compose.DslConstraintSet;
import app.fonts.LayoutComposables;
import app.fonts.SizeClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui4.DispatchLambda;
import androidx.constraintlayout.compose.MotionLayoutKt;
import androidx.compose.ui.node.Ref;
import O0.A_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.shiva.chat.UiUtilsKt;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenContentLambda2 implements Function2 {

    public final MutableState floatState;
    public final int index;
    public final Function0 onBack;
    public final ControlsOptions padding;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Integer count;
    public final Function3 onSlide;
    public final Function0 onSwipe;
    public final Function0 onDrag;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final long startTime;
    public final long endTime;
    public final int minHeight;
    public final int maxHeight;
    public final Function2 body;

    /**
     * Every argument is stored unchanged, but the parameter names differ from the field names, so
     * map them by position when adding or reordering arguments.
     */
    public ScreenContentLambda2(final MutableState floatState, final int index, final Function0 dispatchAction, final ControlsOptions profileUpdater, final boolean z, final Function0 dispatchAction2, final Function0 dispatchAction3, final Function0 dispatchAction4, final Integer num, final Function3 screenContentSuspend, final Function0 dispatchAction5, final Function0 dispatchAction6, final Function0 dispatchAction7, final Function0 dispatchAction8, final long j, final long j2, final int i3, final int i4, final Function2 composeLambda) {
        this.floatState = floatState;
        this.index = index;
        onBack = dispatchAction;
        padding = profileUpdater;
        enabled = z;
        onClick = dispatchAction2;
        onLongClick = dispatchAction3;
        onDismiss = dispatchAction4;
        count = num;
        onSlide = screenContentSuspend;
        onSwipe = dispatchAction5;
        onDrag = dispatchAction6;
        onPress = dispatchAction7;
        onRelease = dispatchAction8;
        startTime = j;
        endTime = j2;
        minHeight = i3;
        maxHeight = i4;
        body = composeLambda;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Only the bits under mask 0xB of the change flags matter for the skip check below.
        final int n10 = ((Number) obj2).intValue() & 0xB;
        final Unit unit = Unit.INSTANCE;
        // Nothing changed since the last composition: skip this group
        if (n10 == 0x2) {
            final ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return unit;
            }
        }
        // fillWidth is built from Modifier.Companion and 1.0f, then padded and sized below from
        // Dimensions values.
        final Modifier fillWidth = androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 1.0f);
        final ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startReplaceGroup(-1723223274);
        // A null from this composition local falls back to DimensionPresets.DEFAULT, so
        // generalPadding below always has a value.
        final ProvidableCompositionLocal localDimensions = LayoutComposables.dimensionsLocal;
        Dimensions dimensions = (Dimensions) composer3.consume(localDimensions);
        if (dimensions == null) {
            final SizeClass sizeClass = SizeClass.SMALL;
            dimensions = DimensionPresets.DEFAULT;
        }
        composer3.endReplaceGroup();
        // Only generalPadding from the first Dimensions read feeds this modifier; the second read
        // below supplies mediaButtonBig.
        final Modifier padded = androidx.compose.foundation.layout.a.o(fillWidth, 0.0f, 0.0f, 0.0f, dimensions.generalPadding, 7);
        composer3.startReplaceGroup(-1723223274);
        // Dimensions is consumed a second time, in its own replace group with the same key and the
        // same null fallback.
        Dimensions buttonDimensions = (Dimensions) composer3.consume(localDimensions);
        if (buttonDimensions == null) {
            final SizeClass sizeClass = SizeClass.SMALL;
            buttonDimensions = DimensionPresets.DEFAULT;
        }
        composer3.endReplaceGroup();
        final Modifier sized = androidx.compose.foundation.layout.d_2.f(padded, buttonDimensions.mediaButtonBig);
        composer3.startReplaceGroup(-466476692);
        composer3.startReplaceGroup(-742439851);
        // rememberedValue returns slots in call order, so this start constraint set is built on
        // first composition and then reused. Moving these reads would hand it another slot's
        // object.
        Object value2 = composer3.rememberedValue();
        final Object empty = Composer.Companion.getEmpty();
        if (value2 == empty) {
            // The start set comes from DispatchLambda(0x10) and the end set below from
            // DispatchLambda(0xF). Both are created once and are not rebuilt on later
            // compositions.
            value2 = UiUtilsKt.createScopedBlock((kotlin.jvm.functions.Function1) new DispatchLambda(0x10));
            composer3.updateRememberedValue(value2);
        }
        final DslConstraintSet startConstraints = (DslConstraintSet) value2;
        composer3.endReplaceGroup();
        composer3.endReplaceGroup();
        composer3.startReplaceGroup(-1410491757);
        composer3.startReplaceGroup(166962445);
        Object o2 = composer3.rememberedValue();
        if (o2 == empty) {
            o2 = UiUtilsKt.createScopedBlock((kotlin.jvm.functions.Function1) new DispatchLambda(0xF));
            composer3.updateRememberedValue(o2);
        }
        final DslConstraintSet endConstraints = (DslConstraintSet) o2;
        composer3.endReplaceGroup();
        composer3.endReplaceGroup();
        // Reading floatState here makes this composition depend on it, and its float becomes the
        // progress passed to MotionLayoutCore.
        final float floatValue = ((Number) this.floatState.getValue()).floatValue();
        final Object value3 = composer3.rememberedValue();
        // The tracker uses neverEqualPolicy, so each write to it counts as a change even when the
        // written value is Unit again.
        final MutableState contentTracker = (MutableState) (value3 == empty ? A_2.p(unit, SnapshotStateKt.neverEqualPolicy(), composer3) : value3);
        Object value4 = composer3.rememberedValue();
        if (value4 == empty) {
            // The Ref is created once holding CompositionSource.Unknown and is then kept across
            // recompositions by the composer.
            final Ref newMotionState = new Ref();
            value4 = newMotionState;
            newMotionState.setValue(CompositionSource.Unknown);
            composer3.updateRememberedValue(value4);
        }
        final Ref motionState = (Ref) value4;
        final InvalidationStrategy constraintSetRef = InvalidationStrategy.Companion.getDefaultInvalidationStrategy();
        // A new r1.y_2 instance is made on every composition. It is handed to MotionLayoutContent
        // with contentTracker, motionState and every captured field in constructor order.
        MotionLayoutKt.MotionLayoutCore(startConstraints, endConstraints, null, floatValue, null, 257, false, false, false, sized, contentTracker, motionState, constraintSetRef, (Function3) ComposableLambdaKt.rememberComposableLambda(284503157, true, new MotionLayoutContent(contentTracker, new r1.y_2(), motionState, this.index, this.onBack, this.padding, this.enabled, this.onClick, this.onLongClick, this.onDismiss, this.count, this.onSlide, this.onSwipe, this.onDrag, this.onPress, this.onRelease, this.startTime, this.endTime, this.minHeight, this.maxHeight, this.body), composer3, 0), composer3, 24576, 0);
        return unit;
    }
}
