/*
 * Captures the arguments of one SideSheetHelper.AnimatedContentSlide call and replays them when
 * invoked with a Composer and an Integer. The stored flags get bit 0 set before the call.
 */
package app.ui6;

import app.sidesheet.SideSheetHelper;

public final class ErrorContent implements kotlin.jvm.functions.Function2 {
    /**
     * Arguments are stored under other names: isOnline becomes enabled, dialogLauncher becomes
     * resId, menuContent becomes callback, menuFlags becomes flags and drawerState becomes extra.
     */
    public ErrorContent(boolean isOnline, int dialogLauncher, androidx.compose.runtime.internal.ComposableLambda menuContent, int menuFlags, int drawerState) {

        this.enabled = isOnline;
        this.resId = dialogLauncher;
        this.callback = menuContent;

        this.flags = menuFlags;
        this.extra = drawerState;
    }

    public final androidx.compose.runtime.internal.ComposableLambda callback;
    public final int resId;
    public final boolean enabled;

    public final int flags;
    public final int extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean v = this.enabled;
        int i = this.resId;
        androidx.compose.runtime.internal.ComposableLambda modifier = this.callback;
        int D = c0.b_2.D(this.flags | 1);
        ((Integer) obj2).intValue();
        SideSheetHelper.AnimatedContentSlide(v, i, modifier, (androidx.compose.runtime.Composer) obj, D, this.extra);
        return Sb.A_2.a;
    }
}
