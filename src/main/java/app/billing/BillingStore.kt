// Written from its one caller, app.jaldatec.ScreenContentLambda (kind 11): the coupon popup's content, lowered. The
// caller hands it only the coupon action (NavigateAction 21, on to purchase), so it reads the coupon itself: the one the
// user can still use, from the purchase repository (the same flow the dashboard's hasCoupon opens this popup by), and
// shows its title, description, code and what it takes off above the button. (The earlier typealias of this name to
// app.sync2.BillingStore, a flow, had no caller.) Under the code, its time left: the first commit's offer countdown
// (coroutine2.SuspendTask kind 3: valid_until ms on a WordHighlightTimer in a TimerController) over this coupon.
package app.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.buttons.PrimaryButton
import app.chat.WordHighlightTimer
import app.course.Cuppon
import app.course.getCurrentShowingOffNumber
import app.course.getCurrentShowingOffSignTitle
import app.di.DatabaseModule
import app.screen.lowered
import app.shiva.core.OfferCountDownTimer
import app.shiva.core.TimerController
import app.shiva.core.toPersianDigits
import com.melritia.shiva.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.update

object BillingStore {
    @JvmStatic
    fun Content(onCoupon: () -> Any, composer: Composer, changed: Int) = lowered(composer, 0) {
        val context = LocalContext.current
        val coupons = remember { EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).purchaseRepository.get().combinedFlow }
        val coupon = coupons.collectAsState(null).value as Cuppon?
        val timers = remember { TimerController() }
        DisposableEffect(coupon) {
            val millis = coupon?.valid_until
            if (coupon != null && millis != null) {
                val productId = coupon.specific_product ?: ""
                val offer = OfferCountDownTimer(coupon, productId = productId, countDownTimer = WordHighlightTimer(millis, timers, productId))
                timers.state.update { listOf(offer) }
                offer.countDownTimer.start()
            }
            onDispose { timers.cancelTimers() }
        }
        val left = timers.stateFlow.collectAsState().value.firstOrNull()?.display?.collectAsState()?.value
        Column {
            if (coupon != null) {
                Text(coupon.title)
                Text(coupon.description)
                Text(coupon.cuppon_code)
                coupon.getCurrentShowingOffNumber()?.let { Text("${it.toString().toPersianDigits()} ${coupon.getCurrentShowingOffSignTitle()}") }
                left?.let { Text(stringResource(R.string.coupon_time_left, "%d:%02d:%02d:%02d".format(it.days, it.hours, it.minutes, it.seconds).toPersianDigits())) }
            }
            PrimaryButton(stringResource(R.string.route_cuppon_popup), Modifier) { onCoupon() }
        }
    }
}
