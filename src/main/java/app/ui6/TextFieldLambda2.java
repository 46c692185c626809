/*
 * Composable body that replays a LottieComposeHelpers.LottieAnimation call with the captured icon,
 * modifier, resource number, colors, text, enabled state and two callbacks.
 */
package app.ui6;

import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda2 implements Function2 {

    public final Integer icon;
    public final Modifier modifier;
    public final int iconRes;
    public final ColorUtils colors;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int changed;

    /**
     * Arguments are stored in order; i3 and i4 become flags and changed, the two trailing values
     * passed to the animation call.
     */
    public TextFieldLambda2(final Integer num, final Modifier modifier, final int i, final ColorUtils color, final String str, final boolean z, final Function0 function0, final Function0 function1, final int i3, final int i4) {
        this.icon = num;
        this.modifier = modifier;
        this.iconRes = i;
        this.colors = color;
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
        this.onLongClick = function1;
        this.flags = i3;
        this.changed = i4;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Only flags gets bit 0 set and goes through updateChangedFlags, while changed is passed
        // through as stored.
        LottieComposeHelpers.LottieAnimation(icon, modifier, iconRes, colors, text, enabled, onClick, onLongClick, composer, ComposerKt.updateChangedFlags(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
