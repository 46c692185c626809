/*
 * Keeps the fifteen arguments of one CalendarUtilsKt.ScreenScaffold call and repeats that call
 * when invoked with a Composer. The arguments are two Function2 slots, two ComposableLambda slots,
 * a material BottomSheetScaffoldState, three booleans, a long, a float, two Function3 callbacks, a
 * material ScaffoldState, a ScaffoldConfig and ScaffoldOptions, plus three flag words.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.executor.CalendarUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda3 implements Function2 {
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ComposableLambda containerColors;
    /**
     * Despite its name, this field holds the BottomSheetScaffoldState argument. It is passed to
     * ScreenScaffold in fourth position, unchanged.
     */
    public final androidx.compose.material.BottomSheetScaffoldState shape;
    public final ComposableLambda borderStroke;
    public final boolean enabled;
    public final long duration;
    public final float elevation;
    public final boolean visible;
    public final boolean checked;
    public final Function3 onValueChange;
    public final Function3 onSelect;
    public final androidx.compose.material.ScaffoldState state;
    public final ScaffoldConfig config;
    public final ScaffoldOptions options;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Constructor and call use the same order. The three trailing ints are two changed words and
     * one default word.
     */
    public ScreenContentLambda3(Function2 function2, Function2 function22, ComposableLambda composableLambda, androidx.compose.material.BottomSheetScaffoldState shapeState, ComposableLambda composableLambda2, boolean z, long j, float f, boolean z2, boolean z3, Function3 function3, Function3 function32, androidx.compose.material.ScaffoldState itemState, ScaffoldConfig scaffoldConfig, ScaffoldOptions scaffoldOptions, int i, int i2, int i3) {
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.containerColors = composableLambda;
        this.shape = shapeState;
        this.borderStroke = composableLambda2;
        this.enabled = z;
        this.duration = j;
        this.elevation = f;
        this.visible = z2;
        this.checked = z3;
        this.onValueChange = function3;
        this.onSelect = function32;
        this.state = itemState;
        this.config = scaffoldConfig;
        this.options = scaffoldOptions;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first flags word is ORed with 1 (4 becomes 5) before D. $$changed1 goes through
        // D without the OR, and $$default is passed raw. Changing the argument order here would
        // feed values to the wrong ScreenScaffold parameters, because several share the same type.
        CalendarUtilsKt.ScreenScaffold(this.leadingContent, this.trailingContent, this.containerColors, this.shape, this.borderStroke, this.enabled, this.duration, this.elevation, this.visible, this.checked, this.onValueChange, this.onSelect, this.state, this.config, this.options, (Composer) obj, c0.b_2.D(this.$$changed | 1), c0.b_2.D(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
