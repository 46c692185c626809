/*
 * Holds the arguments of one UiHelpersKt.ExpandableSection call so that the call can be replayed
 * as a two-argument function taking a Composer and an Integer. invoke reads the stored lambdas and
 * booleans and forwards them in constructor order. Before forwarding, it sets bit 0 on the stored
 * change flags.
 */
package app.ui6;

import app.ui.common.UiHelpersKt;

public final class CardSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * The parameter names do not match the fields they fill: title goes to selected, callback to
     * body, leadingContent to footer and flags to changed.
     */
    public CardSectionContent(androidx.compose.runtime.internal.ComposableLambda header, boolean enabled, boolean title, androidx.compose.runtime.internal.ComposableLambda callback, androidx.compose.runtime.internal.ComposableLambda leadingContent, int flags) {
        this.header = header;
        this.enabled = enabled;
        this.selected = title;
        this.body = callback;
        this.footer = leadingContent;
        this.changed = flags;
    }

    public final androidx.compose.runtime.internal.ComposableLambda header;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.runtime.internal.ComposableLambda body;
    public final androidx.compose.runtime.internal.ComposableLambda footer;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = this.header;
        boolean collapsed = this.enabled;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        boolean isDarkMode = this.selected;
        ((Integer) obj2).getClass();
        // changed is OR-ed with 1 before c0.b_2.D, so a stored 6 is handed in as 7 and a stored 7
        // stays 7.
        int D = c0.b_2.D(this.changed | 1);

        androidx.compose.runtime.internal.ComposableLambda callbacks = this.body;
        androidx.compose.runtime.internal.ComposableLambda content = this.footer;

        UiHelpersKt.ExpandableSection(composableLambda2, collapsed, isDarkMode, callbacks, content, composer, D);

        return Sb.A_2.a;
    }
}
