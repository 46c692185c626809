/*
 * Replays one ComposeUtil.ConfirmDialog call with four stored integers, an enabled flag and two
 * callbacks. invoke first hands the Integer argument and both callbacks, each followed by a label
 * string, to Utils.requireParams. Only then does it set bit 0 on the stored change flags and call
 * the dialog.
 */
package app.ui6;

import app.util.Utils;

public final class ResetCourseDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * Parameter names do not describe their use. callback, composer, courses and c fill flagsA to
     * flagsD. callback1 fills enabled, doResetCourse fills onDismissDialog and openCourse fills
     * resetCourse.
     */
    public ResetCourseDialogContent(int callback, int composer, int courses, int c, boolean callback1, kotlin.jvm.functions.Function0 doResetCourse, kotlin.jvm.functions.Function0 openCourse, int flags, int content) {
        flagsA = callback;
        flagsB = composer;
        flagsC = courses;
        flagsD = c;
        enabled = callback1;

        onDismissDialog = doResetCourse;
        resetCourse = openCourse;

        changed = flags;
        changedExtra = content;
    }

    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int flagsD;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onDismissDialog;
    public final kotlin.jvm.functions.Function0 resetCourse;

    public final int changed;
    public final int changedExtra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        Integer num = (Integer) obj2;
        kotlin.jvm.functions.Function0 dismiss = this.onDismissDialog;
        kotlin.jvm.functions.Function0 confirm = this.resetCourse;
        // Each label string comes right after the callback it names.
        Utils.requireParams(num, dismiss, "$onDismissDialog", confirm, "$resetCourse");

        int D = c0.b_2.D(this.changed | 1);
        // dismiss and confirm follow enabled in that order, and changedExtra is passed as stored,
        // without bit 0 added.
        ComposeUtil.ConfirmDialog(this.flagsA, this.flagsB, this.flagsC, this.flagsD, this.enabled, dismiss, confirm, composer, D, this.changedExtra);

        return Sb.A_2.a;
    }
}
