/*
 * Holds one coupon offer's countdown: its CountDownTimer, product id, a running flag and
 * DictationDashboardSection values written through _display.
 */
package app.shiva.core

import android.os.CountDownTimer
import app.course.Coupon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class OfferCountDownTimer(
    val cuppon: Coupon,
    val _display: MutableStateFlow<DictationDashboardSection> = MutableStateFlow(DictationDashboardSection(0L, 0L, 0L, 0L)),
    val display: StateFlow<DictationDashboardSection> = _display.asStateFlow(),
    val productId: String,
    @JvmField val countDownTimer: CountDownTimer,
    @JvmField var timerIsOn: Boolean = false,
) {
    /** The coupon of the offer under the name the product rows read. */
    @JvmField val offer: Coupon = cuppon
}
