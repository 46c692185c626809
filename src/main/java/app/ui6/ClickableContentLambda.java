/*
 * Replays FlowUtils.ClickableItem with a stored index, enabled flag, modifier, container and
 * content colors, and click handler each time it is invoked with a Composer and an Integer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.provider.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContentLambda implements Function2 {
    public final int $index;
    public final long $containerColor;
    public final long $contentColor;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public ClickableContentLambda(int i, boolean z, Modifier modifier, long j, long j2, Function0 function0, int i2) {
        this.$index = i;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        Function0 function0 = this.$onClick;
        // The Integer argument and the click handler go to W_2.j with the label "$onClick" and 1.
        // Its int result is the last argument to ClickableItem, after the same handler.
        int iJ = androidx.datastore.preferences.protobuf.W_2.j(num, function0, "$onClick", 1);
        FlowUtils.ClickableItem(this.$index, this.$enabled, this.$modifier, this.$containerColor, this.$contentColor, function0, composer, iJ);
        return Unit.INSTANCE;
    }
}
