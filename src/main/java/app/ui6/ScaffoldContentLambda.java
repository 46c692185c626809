/*
 * Composable body that redraws a draggable slider, passing the captured arguments in constructor
 * order to ContentUiKt.draggableSlider.
 */
package app.ui6;

import app.ui.compose4.ContentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ScaffoldContentLambda implements Function2 {

    public final int index;
    public final float fraction;
    public final Alignment.Vertical alignment;
    public final Modifier modifier;
    /**
     * Despite its name, this field holds the slider's closed float value range, while typography
     * holds a TextStyle; both go through unchanged.
     */
    public final ClosedFloatingPointRange colors;
    public final TextStyle typography;
    public final Function1 onValueChange;
    public final int changed;

    public ScaffoldContentLambda(final int i, final float f, final Alignment.Vertical alignment, final Modifier modifier, final ClosedFloatingPointRange valueRange, final TextStyle textStyle, final Function1 function1, final int i2) {
        this.index = i;
        this.fraction = f;
        this.alignment = alignment;
        this.modifier = modifier;
        this.colors = valueRange;
        this.typography = textStyle;
        this.onValueChange = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // The stored change flags get bit 0 set before updateChangedFlags adjusts them, and the
        // runtime's own second argument is not used.
        ContentUiKt.draggableSlider(index, fraction, alignment, modifier, colors, typography, onValueChange, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
