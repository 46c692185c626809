/*
 * Composable content that renders one of two UiHelpers views for a NavigationActions instance:
 * kind 0 shows ShowChipRow and any other kind shows ShowStatusIcon. The kind is fixed at
 * construction.
 */
package app.screens;

import app.game.screen.NavigationActions;
import app.ui.helpers.UiHelpers;
import androidx.compose.runtime.Composer;
import c0.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DataLoaderAction implements Function2 {
    public final int kind;
    public final NavigationActions repository;

    public DataLoaderAction(NavigationActions navigationActions, int i, int i2) {
        this.kind = i2;
        this.repository = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches ignore obj2 and pass updateChangedFlags(1) as the changed mask, together
        // with the composer received here.
        switch (this.kind) {
            case 0:
                UiHelpers.ShowChipRow(this.repository, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                UiHelpers.ShowStatusIcon(this.repository, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
