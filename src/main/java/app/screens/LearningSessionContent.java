/*
 * Callback that invokes UiHelpers.ShowIconCard again with the seven values it captured: a long
 * state, a processed count, a transition callback, a completion flag, a level id and the changed
 * and default masks of the original call.
 */
package app.screens;

import app.ui.helpers.UiHelpers;
import androidx.compose.runtime.Composer;
import c0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LearningSessionContent implements Function2 {
    public final long $currentState;
    public final int $totalProcessed;
    public final Function0 $onTransition;
    public final boolean $showCompletion;
    public final int $levelId;
    /**
     * $$changed is OR-ed with 1 and passed through updateChangedFlags on every call, while
     * $$default goes through unchanged so parameters that were defaulted stay defaulted.
     */
    public final int $$changed;
    public final int $$default;

    public LearningSessionContent(long j, int i, Function0 function0, boolean z, int i2, int i3, int i4) {
        this.$currentState = j;
        this.$totalProcessed = i;
        this.$onTransition = function0;
        this.$showCompletion = z;
        this.$levelId = i2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, obj2, is not read.
        Composer composer = (Composer) obj;
        UiHelpers.ShowIconCard(this.$currentState, this.$totalProcessed, this.$onTransition, this.$showCompletion, this.$levelId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
