/*
 * Draws a coloured bar through ComposableHelpers.renderColoredBar with the stored resource id and
 * time. Its flag argument is derived from the constant 49.
 */
package app.ui6;

public final class TimeContent implements kotlin.jvm.functions.Function2 {

    public TimeContent(int resId, long time, int flags) {
        this.resId = resId;
        this.time = time;
    }

    public final int resId;
    public final long time;

    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) i).getClass();

        // The value depends only on the constant 49, so every call passes the same flag value.
        int I = c0.b_2.D(49);
        ComposableHelpers.renderColoredBar(this.resId, this.time, composer, I);
        return Sb.A_2.a;
    }
}
