/*
 * Compose content lambda that wraps a captured size and composable content in one of three
 * containers, chosen by kind: 0 is ComposeComponents.paddedContainer, 1 is
 * SideSheetHelper.ScrollableContainer, and any other value is CourseComposables.ContentSpacer.
 */
package app.ui;

import kotlin.Unit;
import app.sidesheet.SideSheetHelper;
import app.ui.components.ComposeComponents;
import course.ui.CourseComposables;
import kotlin.jvm.functions.Function2;

public final class FloatComposeLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final float size;
    public final androidx.compose.runtime.internal.ComposableLambda state;

    public FloatComposeLambda(float size, androidx.compose.runtime.internal.ComposableLambda state, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value is always c0.b_2.D(49), whatever the constructor was given. The
        // Integer argument is only cast and null-checked.
        int changed = c0.b_2.D(49);
        androidx.compose.runtime.internal.ComposableLambda state = this.state;
        float value = this.size;
        switch (i) {
            case 0:
                ComposeComponents.paddedContainer(value, state, composer, changed);
                break;
            case 1:
                SideSheetHelper.ScrollableContainer(value, state, composer, changed);
                break;
            // Kinds above 1 and negative kinds all land here.
            default:
                CourseComposables.ContentSpacer(value, state, composer, changed);
                break;
        }
        return unit;
    }
}
