/*
 * Holds a content color, an IME height in dp, a ScopeLauncher and an enabled flag, and passes them
 * to CalendarUtilsKt.BoxedContent when invoked with a Composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import app.executor.CalendarUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedContentLambda implements Function2 {
    public final long $contentColor;
    public final boolean $enabled;
    public final float $imeHeightDp;
    public final ScopeLauncher $shape;

    public BoxedContentLambda(long j, float f, ScopeLauncher scopeLauncher, boolean z, int i) {
        this.$contentColor = j;
        this.$imeHeightDp = f;
        this.$shape = scopeLauncher;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag argument is the constant c0.b_2.D(1); the second invoke argument is not read.
        CalendarUtilsKt.BoxedContent(this.$contentColor, this.$imeHeightDp, this.$shape, this.$enabled, (Composer) obj, c0.b_2.D(1));
        return Unit.INSTANCE;
    }
}
