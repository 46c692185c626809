package app.ui6;

import app.ui.common.UiHelpersKt;

public final class CardSectionContent implements gc.e_2 {
    /**
     * Parameters map by position: title to selected, callback to body, leadingContent to footer.
     */
    public CardSectionContent(k0.c_2 header, boolean enabled, boolean title, k0.c_2 callback, k0.c_2 leadingContent, int flags) {
        this.header = header;
        this.enabled = enabled;
        this.selected = title;
        this.body = callback;
        this.footer = leadingContent;
        this.changed = flags;
    }

    public final k0.c_2 header;
    public final boolean enabled;
    public final boolean selected;
    public final k0.c_2 body;
    public final k0.c_2 footer;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        k0.c_2 composableLambda2 = this.header;
        boolean collapsed = this.enabled;
        c0.o_2 composer = (c0.o_2) obj;
        boolean isDarkMode = this.selected;
        ((Integer) obj2).getClass();
        // The Integer cast above throws on null or on other types, and its value is unused.
        // changed gets its low bit forced on.
        int D = c0.b_2.D(this.changed | 1);

        k0.c_2 callbacks = this.body;
        k0.c_2 content = this.footer;

        UiHelpersKt.ExpandableSection(composableLambda2, collapsed, isDarkMode, callbacks, content, composer, D);

        return Sb.A_2.a;
    }
}
