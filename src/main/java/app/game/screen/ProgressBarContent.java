/*
 * Composable body that forwards width, height and spacing to GameComposables.animatedPulse, with
 * flags taken from ComposerKt.changedFlags(1) instead of from arg2.
 */
package app.game.screen;

import androidx.compose.runtime.Composer;
import app.compose.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final float width;
    public final float height;
    public final float spacing;

    public ProgressBarContent(float width, float height, float spacing, int i) {
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        GameComposables.animatedPulse(width, height, spacing, composer, ComposerKt.changedFlags(1));
        return Unit.INSTANCE;
    }
}
