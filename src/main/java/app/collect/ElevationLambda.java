/*
 * Composable content that draws an icon image with the stored icon resource, elevation and
 * defaults mask when invoked, and returns Unit.
 */
package app.collect;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import c0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ElevationLambda implements Function2 {

    public final int iconRes;
    public final float elevation;
    public final int defaults;

    public ElevationLambda(int iconRes, int changed, int defaults, float elevation) {
        this.iconRes = iconRes;
        this.elevation = elevation;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from the constant 1, not from the changed argument. The Integer cast
        // above only throws ClassCastException when that argument has another type.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EducationUiKt.showIconImage(this.iconRes, this.elevation, current, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
