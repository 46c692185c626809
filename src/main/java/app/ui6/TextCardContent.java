/*
 * Lays out a list with FlowUtils.FlowItems. The stored modifier is sized by the stored width and
 * height, and the item content is a composable lambda built from the stored text. Nothing is
 * emitted when the composer may skip the group.
 */
package app.ui6;

import app.callbacks.TextComposables;
import app.provider.FlowUtils;
import java.util.List;

public final class TextCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * Parameter names do not match the fields. itemsPerPage is the modifier, enabled the width,
     * dialogQuery the height and hl the items. s is the enabled flag, modules the click callback
     * and items the text.
     */
    public TextCardContent(androidx.compose.ui.Modifier itemsPerPage, float enabled, float dialogQuery, List hl, boolean s, kotlin.jvm.functions.Function0 modules, String items) {

        this.modifier = itemsPerPage;
        this.width = enabled;
        this.height = dialogQuery;

        this.items = hl;
        this.enabled = s;

        this.onClick = modules;
        this.text = items;
    }

    public final androidx.compose.ui.Modifier modifier;

    public final float width;
    public final float height;

    public final List items;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onClick;

    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            // The width goes through d_2.f first and the height through d_2.e on top of that
            // result.
            androidx.compose.ui.Modifier hm = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.f(this.modifier, this.width), this.height);
            // A new TextComposables holding the text and 1 is wrapped by k0.h.d under a fixed
            // integer key.
            androidx.compose.runtime.internal.ComposableLambda ce = k0.h.d(-941669988, new TextComposables(this.text, 1), composer);
            // The third argument is null, and 1597448 and 4 are passed as the trailing flag
            // arguments.
            FlowUtils.FlowItems(this.items, hm, null, this.enabled, this.onClick, ce, composer, 1597448, 4);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }

        return Sb.A_2.a;
    }
}
