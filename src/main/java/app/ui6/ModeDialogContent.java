/*
 * Picks which of two callbacks a dropdown menu receives, based on whether the stored ErrorEvent is
 * ONLINE, and renders it through ComposeUtils.showDropdownMenu. Nothing is rendered when the
 * composer may skip the group.
 */
package app.ui6;

import app.sync2.ErrorEvent;

public final class ModeDialogContent implements kotlin.jvm.functions.Function2 {

    public final LaunchStateAction dialogState;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final Integer title;

    public final ErrorEvent mode;

    public final int flags;

    public final boolean isOnline;

    /**
     * The constructor takes mode first and title last, an order that differs from the field
     * declarations.
     */
    public ModeDialogContent(ErrorEvent mode, LaunchStateAction dialogState, kotlin.jvm.functions.Function0 onDismiss, boolean isOnline, int flags, Integer title) {
        this.mode = mode;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;

        this.isOnline = isOnline;
        this.flags = flags;

        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        androidx.compose.runtime.Composer cmp;
        // The flags masked with 11 must equal 2 and getSkipping must be true before the group is
        // skipped. cmp is assigned only when the first test passes.
        if ((((Number) i).intValue() & 11) == 2 && (cmp = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            cmp.skipToGroupEnd();
        } else {
            ErrorEvent isOn = ErrorEvent.ONLINE;
            // When mode is ONLINE, both e and t are dialogState; otherwise both are onDismiss. The
            // same callback therefore fills both slots.
            final kotlin.jvm.functions.Function0 e = this.mode == isOn ? this.dialogState : this.onDismiss;
            final kotlin.jvm.functions.Function0 t = this.mode == isOn ? this.dialogState : this.onDismiss;
            // mode.value is read here, so a null mode, which fails the ONLINE test, then throws
            // NullPointerException. The trailing 0 and 6 are flag arguments.
            ComposeUtils.showDropdownMenu(isOnline, null, false, this.flags, title, mode.value, e, t, composer, 0, 6);
        }

        return Sb.A_2.a;
    }
}
