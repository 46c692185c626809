package app.course

import api.model.ProductModel
import api.model.priceWithOff
import app.shiva.core.Discount
import app.shiva.core.PercentOffDiscount
import app.shiva.core.PriceOffDiscount
import app.core.formatNumber
import app.core.toPersianDigits

/**
 * Extension functions for [Cuppon]
 */

fun Cuppon.getOffType() :Discount{
    // Percent wins when both are set; with neither, the coupon takes zero off.
    return if(percent != null)PercentOffDiscount(percent)
    else if(price != null) PriceOffDiscount(price)
    else PriceOffDiscount(0)
}


/**
 * Display order is reversed: price is shown before percent.
 */
fun Cuppon.getCurrentShowingOffNumber() :Int?{
    return if(price != null)price
    else if(percent != null)percent
    else null
}

fun Cuppon.getCurrentShowingOffSignTitle() :String{
    return if(price != null)"تومان"
    else if(percent != null)"درصد"
    else ""
}


/**
 * A null coupon never applies; a null specific_product applies to every product.
 */
fun isForThisProduct(coupon: Cuppon? , mProduct :ProductModel) = if (coupon == null)false else (if(coupon.specific_product == null)true /* // Included in apply to all courses */
else coupon.specific_product == mProduct.id)


/**
 * returns price of product
 * by considering the possible coupon
 * if [coupon] is null or coupon is not for this product it returns normal price. otherwise it
 * returns the price after discount
 * args :
 *  [product] class of product
 *  [coupon] a valid coupon . it will be checked if it's acceptable for product or not
 */

fun getPriceOfProduct(coupon: Cuppon? , product :ProductModel?) :Int?{
    // A null product gives null; a coupon for another product leaves the full price.
    if(product == null)return null
    else if(coupon == null)return product.price
    else return if(isForThisProduct(coupon,product))product.priceWithOff(coupon.getOffType()) else product.price
}


fun Cuppon.setExtraData() :Cuppon{
    return this
}

/**
 * for showing in dialog
 * Example: "300,000 تخفیف" or  "20% تخفیف"
 */
fun Cuppon.toPersianShowingTitle() : String{
    return if(price != null)"${price.formatNumber().toPersianDigits()} تخفیف" else "${(percent ?: 0).toString().toPersianDigits()}% تخفیف"
}
