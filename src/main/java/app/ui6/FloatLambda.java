/*
 * Composable body that draws an IndexLabelRow from a captured kind and float size.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FloatLambda implements Function2 {

    public final int kind;
    public final float size;

    /**
     * The third constructor argument is dropped. The float comes first in the argument list, while
     * kind is stored first.
     */
    public FloatLambda(final float f, final int i, final int flags) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Flags are derived from the constant 7, so the caller's second argument has no effect.
        final int updateChangedFlags = ComposerKt.updateChangedFlags(7);
        ComposeUiUtils.IndexLabelRow(kind, size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
