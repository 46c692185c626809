/*
 * Unless the composer may skip, wraps a ProgressLabelContent in a composable lambda and hands it
 * to B.f_2.a. The modifier for that call is built from the stored modifier, a rounded shape and
 * the stored long. When skipping is allowed, only skipToGroupEnd runs.
 */
package app.ui6;

import app.shiva.chat.UiUtilsKt;

public final class ShowCardContent implements kotlin.jvm.functions.Function2 {
    public ShowCardContent(androidx.compose.ui.Modifier modifier, long time, w0.o_2 colors, int index, boolean enabled) {
        this.modifier = modifier;
        this.time = time;
        this.colors = colors;
        this.index = index;
        this.enabled = enabled;
    }

    public final androidx.compose.ui.Modifier modifier;
    public final long time;
    public final w0.o_2 colors;
    public final int index;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            // The same shape object is passed both to withShape and to
            // androidx.compose.foundation.a.b.
            androidx.compose.foundation.shape.RoundedCornerShape shape = J.g_2.a;
            androidx.compose.ui.Modifier then = UiUtilsKt.withShape(this.modifier, shape);
            long j = this.time;
            // The stored modifier without the shape goes to ProgressLabelContent, together with
            // colors, index and enabled. 3072 and 6 are passed as flag arguments.
            B.f_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a.b(then, j, shape), 1.0f), null, k0.h.d(1305153517, new ProgressLabelContent(this.modifier, colors, index, enabled), composer), composer, 3072, 6);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }

        return Sb.A_2.a;
    }
}
