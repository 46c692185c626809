package app.ui6;

import app.callbacks.TextComposables;
import app.provider.FlowUtils;
import java.util.List;

public final class TextCardContent implements gc.e_2 {
    /**
     * Parameters map by position: itemsPerPage to modifier, enabled to width, dialogQuery to
     * height, hl to items, s to enabled, modules to onClick, items to text.
     */
    public TextCardContent(p0.r_2 itemsPerPage, float enabled, float dialogQuery, List hl, boolean s, gc.a modules, String items) {

        this.modifier = itemsPerPage;
        this.width = enabled;
        this.height = dialogQuery;

        this.items = hl;
        this.enabled = s;

        this.onClick = modules;
        this.text = items;
    }

    public final p0.r_2 modifier;

    public final float width;
    public final float height;

    public final List items;

    public final boolean enabled;

    public final gc.a onClick;

    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        if ((((Number) obj2).intValue() & 11) != 2 || !((c0.t_2) composer).z()) {
            // width is applied to modifier first, and height is then applied to that result.
            p0.r_2 hm = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.f(this.modifier, this.width), this.height);
            androidx.compose.runtime.internal.ComposableLambda ce = k0.h.d(-941669988, new TextComposables(this.text, 1), composer);
            FlowUtils.FlowItems(this.items, hm, null, this.enabled, this.onClick, ce, composer, 1597448, 4);
        } else {
            ((c0.t_2) composer).Q();
        }

        return Sb.A_2.a;
    }
}
