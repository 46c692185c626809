/*
 * Wraps one call to FlowUtils.ActionButton as a two-argument function of a Composer and an
 * Integer, so the same enabled flag, colors, modifier and click handler are passed on each time it
 * runs.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.provider.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final boolean $enabled;
    public final long $backgroundColor;
    public final long $contentColor;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public ActionButtonLambda(boolean z, long j, long j2, Modifier modifier, Function0 function0, int i) {
        this.$enabled = z;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$modifier = modifier;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        Function0 function0 = this.$onClick;
        // The Integer argument and the click handler go through W_2.j with the label "$onClick"
        // and 1, and that result becomes ActionButton's last argument.
        FlowUtils.ActionButton(this.$enabled, this.$backgroundColor, this.$contentColor, this.$modifier, function0, composer, androidx.datastore.preferences.protobuf.W_2.j(num, function0, "$onClick", 1));
        return Unit.INSTANCE;
    }
}
