package app.course

import api.model.ProductModel

/** Whether this coupon applies to [product] (as isForThisProduct(coupon, product)); no coupon applies to nothing. */
@JvmName("isForThisProductOf")
fun Cuppon?.isForThisProduct(product: ProductModel): Boolean = isForThisProduct(this, product)

/** [product]'s price with this coupon (as getPriceOfProduct(coupon, product)). */
@JvmName("getPriceOfProductOf")
fun Cuppon?.getPriceOfProduct(product: ProductModel?): Int? = getPriceOfProduct(this, product)
