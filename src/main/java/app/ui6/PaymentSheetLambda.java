/*
 * Replays ComposeUtils.showDropdownMenu with a bottom-sheet flag, an OfferCountDownTimer, an
 * enabled flag, an amount id with an optional Integer amount, a subtitle id, two callbacks and two
 * flag words.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import app.shiva.core.OfferCountDownTimer;
import app.util.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final boolean $showBottomSheet;
    public final OfferCountDownTimer $paymentState;
    public final boolean $enabled;
    public final int $amountRes;
    public final Integer $amount;
    public final int $subtitleRes;
    public final Function0 $openBottomSheet;
    public final Function0 $pay;
    public final int $$changed;
    public final int $$default;

    public PaymentSheetLambda(boolean z, OfferCountDownTimer offerCountDownTimer, boolean z2, int i, Integer num, int i2, Function0 function0, Function0 function02, int i3, int i4) {
        this.$showBottomSheet = z;
        this.$paymentState = offerCountDownTimer;
        this.$enabled = z2;
        this.$amountRes = i;
        this.$amount = num;
        this.$subtitleRes = i2;
        this.$openBottomSheet = function0;
        this.$pay = function02;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        // The Integer argument is cast before use, so a non-Integer fails here. It is handed to
        // Utils.requireParams along with both callbacks and their labels, before anything is
        // drawn.
        Utils.requireParams(num, this.$openBottomSheet, "$openBottomSheet", this.$pay, "$pay");
        // Only $$changed is ORed with 1 and passed through D; for example, 8 becomes 9. $$default
        // is taken as it is.
        int i = c0.b_2.D(this.$$changed | 1);
        int i2 = this.$$default;
        ComposeUtils.showDropdownMenu(this.$showBottomSheet, this.$paymentState, this.$enabled, this.$amountRes, this.$amount, this.$subtitleRes, this.$openBottomSheet, this.$pay, (Composer) obj, i, i2);
        return Unit.INSTANCE;
    }
}
