package api.model

import app.shiva.core.Discount
import com.melritia.shiva.R
import app.shiva.core.PercentOffDiscount
import app.shiva.core.PriceOffDiscount

/** Resolved icon for a product card/row, chosen by product id.
 *  Pure mapping; no View manipulation. */
fun ProductModel.iconOrImage(): ProductIcon = when (id) {
    "9" -> ProductIcon(image, drawableRes = R.drawable.glow_server, iconType = IconType.DRAWABLE_IMAGE)
    "16", "7" -> ProductIcon(image, drawableRes = R.drawable.app_logo, iconType = IconType.DRAWABLE_IMAGE)
    "17" -> ProductIcon(image, animationRes = R.raw.anonymous_purple, iconType = IconType.ANIMATION)
    "18" -> ProductIcon(image, animationRes = R.raw.anonymous_gold, iconType = IconType.ANIMATION)
    "19" -> ProductIcon(image, drawableRes = R.drawable.vpn_offer, iconType = IconType.DRAWABLE_IMAGE)
    "20" -> ProductIcon(image, drawableRes = R.drawable.vpn_offer_2, iconType = IconType.DRAWABLE_IMAGE)
    // default: remote image
    else -> ProductIcon(image, iconType = IconType.URL_IMAGE)
}

/** Price after an optional discount. */
fun ProductModel.priceWithOff(discount: Discount?): Int = when (discount) {
    is PercentOffDiscount -> price - price * discount.percent / 100
    is PriceOffDiscount -> price - discount.price
    // Percent example: price 1000 at 15% gives 1000 - 15000/100 = 850. Integer division drops any
    // fractional discount, so the result rounds up. With no discount, the price is returned
    // unchanged.
    else -> price
}
