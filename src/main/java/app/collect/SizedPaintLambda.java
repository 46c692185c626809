/*
 * Composable content that shows a download status from the stored state holder, size and color
 * when invoked, and returns Unit.
 */
package app.collect;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import c0.RecomposeScopeImplKt;
import c0.m0_2;
import kotlin.jvm.functions.Function2;

public final class SizedPaintLambda implements Function2 {

    public final m0_2 state;
    public final float size;
    public final long color;

    public SizedPaintLambda(m0_2 state, float size, long color, int changed) {
        this.state = state;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from the constant 1, not from the caller's changed argument. That
        // argument is only cast to Integer above, which throws ClassCastException for any other
        // type.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EducationUiKt.showDownloadStatus(this.state, this.size, this.color, current, flags);
        return Unit.INSTANCE;
    }
}
