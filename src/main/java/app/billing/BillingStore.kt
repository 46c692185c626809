// Written from its one caller, app.jaldatec.ScreenContentLambda (kind 11): the billing screen's content, lowered. The
// caller hands it only the coupon action (NavigateAction 21, the coupon popup), so it shows that one button. (The
// earlier typealias of this name to app.sync2.BillingStore, a flow, had no caller.)
package app.billing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.PrimaryButton
import app.screen.lowered
import com.melritia.shiva.R

object BillingStore {
    @JvmStatic
    fun Content(onCoupon: () -> Any, composer: Composer, changed: Int) = lowered(composer, 0) {
        PrimaryButton(stringResource(R.string.route_cuppon_popup), Modifier) { onCoupon() }
    }
}
