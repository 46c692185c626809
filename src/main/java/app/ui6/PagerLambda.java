/*
 * Composable body that shows three two-digit labels, for the previous, current and next index.
 * Each label fades according to how far the pager has moved relative to the page size.
 */
package app.ui6;

import app.shiva.core.CommonUtilsKt;
import app.ui.compose4.ContentUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.shiva.chat.ComposeHelpersKt;
import androidx.compose.runtime.ComposerImpl;

public final class PagerLambda implements Function2 {

    public final int index;
    public final Modifier modifier;
    public final float offset;
    public final float pageOffset;
    public final float pageSize;

    public PagerLambda(final float f, final float f2, final float f3, final int i, final Modifier modifier) {
        this.index = i;
        this.modifier = modifier;
        this.offset = f;
        this.pageOffset = f2;
        this.pageSize = f3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int n9 = ((Number) obj2).intValue();
        // Compose passes change flags as the second argument. When the bits under mask 0xB equal 2
        // and the composer allows skipping, the stored group is reused instead of redrawn.
        if ((n9 & 0xB) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        else {
            // Alpha here is pageOffset / pageSize. With pageOffset 0.25 and pageSize 1, this label
            // gets 0.25, the current one 0.75 and the next -0.25. When pageSize is 0, the float
            // divisions give infinity or NaN rather than an exception.
            ContentUiKt.textLabel(0, composer, CommonUtilsKt.padTwoDigits(index - 1), ComposeHelpersKt.withAlpha(androidx.compose.foundation.layout.a.i(modifier, 0.0f, -offset, 0x1), pageOffset / pageSize));
            ContentUiKt.textLabel(0, composer, CommonUtilsKt.padTwoDigits(index), ComposeHelpersKt.withAlpha(modifier, 1.0f - Math.abs(pageOffset) / pageSize));
            ContentUiKt.textLabel(0, composer, CommonUtilsKt.padTwoDigits(index + 1), ComposeHelpersKt.withAlpha(androidx.compose.foundation.layout.a.i(modifier, 0.0f, offset, 0x1), -pageOffset / pageSize));
        }
        return Unit.INSTANCE;
    }
}
