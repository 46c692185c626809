/*
 * Draws a UiComposablesKt.ThemedContent whose trailing slot is a FloatingDialogContent built from
 * the stored dirty flags, the dialog callback and the primary button label and its callback. Image
 * and message ids, with their nullable companions, are passed straight through.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.util.UiComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int $imageRes;
    public final Integer $secondaryMessageRes;
    public final int $messageRes;
    public final String $secondaryMessage;
    public final int $$dirty;
    public final Function0 $showDialog;
    public final Integer $primaryButtonLabel;
    public final Function0 $primaryButtonLabel1;

    public DialogContentLambda(int i, Integer num, int i2, String str, int i3, Function0 function0, Integer num2, Function0 function02) {
        this.$imageRes = i;
        this.$secondaryMessageRes = num;
        this.$messageRes = i2;
        this.$secondaryMessage = str;
        this.$$dirty = i3;
        this.$showDialog = function0;
        this.$primaryButtonLabel = num2;
        this.$primaryButtonLabel1 = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check: when the changed bits masked with 11 equal 2 and the composer
        // reports skipping, the group is skipped. For example, 6 & 11 = 2 may skip, while 3 & 11 =
        // 3 always redraws.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The trailing content is made new through k0.h.d with key 1919249579 on each draw that is
        // not skipped. ThemedContent gets the raw flags 24576 and 0.
        UiComposablesKt.ThemedContent(this.$imageRes, this.$secondaryMessageRes, this.$messageRes, this.$secondaryMessage, k0.h.d(1919249579, new FloatingDialogContent(this.$$dirty, this.$showDialog, this.$primaryButtonLabel, this.$primaryButtonLabel1), composer), composer, 24576, 0);
        return Unit.INSTANCE;
    }
}
