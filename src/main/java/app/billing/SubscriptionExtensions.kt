package app.billing

import android.content.Intent
import api.model.NewSubscriptions
import app.course.Coupon
import app.shiva.core.SupportLauncher
import com.melritia.shiva.util.Support

/** The offer running now: the first coupon with an expiry (as the offer timers pick it), or null. */
fun NewSubscriptions.SubscriptionData.getActiveOffer(): Coupon? = cuppons.firstOrNull { it.valid_until != null }

/** Opens the chosen support channel; nothing opens when the channel has no stored value or the context is gone. */
suspend fun SupportLauncher.openSupport(support: Support) = launch(support) { intent ->
    if (intent != null) contextRef.get()?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
