package app.ui;

import Sb.Unit;
import app.sidesheet.SideSheetHelper;
import app.ui.components.ComposeComponents;
import course.ui.CourseComposables;
import gc.Function2;

/**
 * kind 0 goes to paddedContainer, kind 1 to ScrollableContainer, and anything else to
 * ContentSpacer. All three get the same size, state and changed.
 */
public final class FloatComposeLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final float size;
    public final k0.c_2 state;

    public FloatComposeLambda(float size, k0.c_2 state, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        c0.o_2 composer = (c0.o_2) obj;
        ((Integer) obj2).getClass();
        // Computed once before the switch because every branch passes the same value. The value of
        // obj2 is not used.
        int changed = c0.b_2.D(49);
        k0.c_2 state = this.state;
        float value = this.size;
        switch (i) {
            case 0:
                ComposeComponents.paddedContainer(value, state, composer, changed);
                break;
            case 1:
                SideSheetHelper.ScrollableContainer(value, state, composer, changed);
                break;
            default:
                CourseComposables.ContentSpacer(value, state, composer, changed);
                break;
        }
        return unit;
    }
}
