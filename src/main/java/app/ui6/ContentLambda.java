/*
 * Restart body for an icon button. It captures the button's arguments and, when Compose calls it
 * with a composer, redraws the button by calling ComposeHelpers.renderIconButton with them.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ContentLambda implements Function2 {

    public final int index;
    public final boolean enabled;
    public final boolean selected;
    public final int offset;
    public final int size;

    public ContentLambda(final int i, final boolean z, final boolean z2, final int i2, final int i3) {
        this.index = i;
        this.enabled = z;
        this.selected = z2;
        this.offset = i2;
        this.size = i3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // The incoming second argument is ignored. The stored flags get their lowest bit set
        // before updateChangedFlags rewrites them, and size is passed through untouched.
        ComposeHelpers.renderIconButton(index, enabled, selected, composer, ComposerKt.updateChangedFlags(offset | 1), size);
        return Unit.INSTANCE;
    }
}
