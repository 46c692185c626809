/*
 * Holds the arguments for one UiComposablesKt.ThemedContent call and replays them when invoked
 * with a Composer: icon, optional icon size, content description, text and a trailing composable.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.util.UiComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentLambda implements Function2 {
    public final int $iconRes;
    public final Integer $iconSize;
    public final int $contentDescriptionRes;
    public final String $textRes;
    public final ComposableLambda $trailingContent;
    public final int $$changed1;

    public BadgeContentLambda(int i, Integer num, int i2, String str, ComposableLambda composableLambda, int i3, int i4) {
        this.$iconRes = i;
        this.$iconSize = num;
        this.$contentDescriptionRes = i2;
        this.$textRes = str;
        this.$trailingContent = composableLambda;
        this.$$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first flag is the constant c0.b_2.D(24577), not a stored value; $$changed1 is passed
        // on unchanged as the second flag.
        UiComposablesKt.ThemedContent(this.$iconRes, this.$iconSize, this.$contentDescriptionRes, this.$textRes, this.$trailingContent, (Composer) obj, c0.b_2.D(24577), this.$$changed1);
        return Unit.INSTANCE;
    }
}
