/*
 * Restart body for three float-taking composables, chosen by variant. Each is called again with
 * the captured value, the passed composer and a flags value from c0.b_2.D.
 */
package app.talvilia;

import androidx.compose.runtime.Composer;

import app.collect.EducationUiKt;
import app.ui6.ComposableHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelSelectorLambda implements Function2 {
    // selects which composable this lambda restarts
    public final int variant;
    public final float value;

    /**
     * The changed argument is dropped; each branch uses a constant flag input instead.
     */
    public LevelSelectorLambda(float value, int changed, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer)composerArg;
        switch(variant) {
            case 0: {
                int flags = c0.b_2.D(7);
                SoundScreens.drawSpacer(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = c0.b_2.D(1);
                ComposableHelpers.renderProgressBar(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 falls through to showAlphaIcon, so an unexpected
            // value still calls it rather than failing.
            default: {
                int flags = c0.b_2.D(7);
                EducationUiKt.showAlphaIcon(this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
