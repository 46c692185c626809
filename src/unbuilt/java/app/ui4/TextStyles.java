/*
 * Builds titleStyle as a ProvidableCompositionLocal and bodyStyle as a c0.D_2 once at class load,
 * each from its own ServiceSupplier.
 */
package app.ui4;

import app.content.ServiceSupplier;

public abstract class TextStyles {
    public static final c0.D_2 bodyStyle;
    public static final androidx.compose.runtime.ProvidableCompositionLocal titleStyle;

    static {
        titleStyle = new androidx.compose.runtime.ProvidableCompositionLocal(new ServiceSupplier(25));
        bodyStyle = new c0.D_2(new ServiceSupplier(26));
    }
}
