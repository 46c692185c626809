/*
 * Composable callback that redraws SurfaceBox from the nine values captured at construction. When
 * Compose invokes it with a composer and an Integer, it forwards the stored values together with
 * the composer and a changed value computed from the stored flags.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import app.shiva.chat.UiUtilsKt;

import c0.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

public final class ComposeContentLambda implements Function2 {

    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final float scale;
    public final Shape theme;
    public final Function0 onClick;
    public final ComposableLambda style;
    public final int flags;
    public final int count;


    public ComposeContentLambda(long startTime, long endTime, boolean enabled, float scale, Shape theme, Function0 onClick, ComposableLambda style, int flags, int count) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.scale = scale;
        this.theme = theme;
        this.onClick = onClick;
        this.style = style;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).getClass();
        // The lowest bit is forced on before b_2.D sees the flags, so stored flags of 6 go in as
        // 7.
        int changed = b_2.D(this.flags | 1);
        // The composer and changed value sit between style and count, so the fields must be passed
        // in this exact order to match SurfaceBox.
        UiUtilsKt.SurfaceBox(this.startTime, this.endTime, this.enabled, this.scale, this.theme, this.onClick, this.style, composer, changed, this.count);
        return Unit.INSTANCE;
    }
}
