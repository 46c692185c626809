/*
 * Keeps the arguments for one UiComposablesKt.ConfirmDialog call: a title, a message and a button
 * text, each as a primitive int paired with a nullable Integer or String, plus three callbacks and
 * two flag words. On each invoke it first hands the Integer argument and two callbacks to
 * Utils.requireParams, then redraws the dialog.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import app.ui.util.UiComposablesKt;
import app.util.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    public final int $buttonTextRes;
    public final Integer $buttonTextRes1;
    public final Function0 $dismiss;
    public final int $messageRes;
    public final String $messageRes1;
    public final Function0 $onDismiss;
    public final Function0 $onPositiveClick;
    public final int $titleRes;
    public final Integer $titleRes1;
    public final int $$changed;
    public final int $$default;

    public ConfirmDialogLambda(int i, Integer num, int i2, String str, int i3, Integer num2, Function0 function0, Function0 function02, Function0 function03, int i4, int i5) {
        this.$titleRes = i;
        this.$titleRes1 = num;
        this.$messageRes = i2;
        this.$messageRes1 = str;
        this.$buttonTextRes = i3;
        this.$buttonTextRes1 = num2;
        this.$onPositiveClick = function0;
        this.$onDismiss = function02;
        this.$dismiss = function03;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        // Only $onPositiveClick and $dismiss are passed with their labels; $onDismiss is not. A
        // second argument that is not an Integer throws ClassCastException at the cast above.
        Utils.requireParams(num, this.$onPositiveClick, "$onPositiveClick", this.$dismiss, "$dismiss");
        // For example, a stored $$changed of 0 reaches D as 1; $$default goes to ConfirmDialog
        // unchanged.
        int i = c0.b_2.D(this.$$changed | 1);
        UiComposablesKt.ConfirmDialog(this.$titleRes, this.$titleRes1, this.$messageRes, this.$messageRes1, this.$buttonTextRes, this.$buttonTextRes1, this.$onPositiveClick, this.$onDismiss, this.$dismiss, (Composer) obj, i, this.$$default);
        return Unit.INSTANCE;
    }
}
