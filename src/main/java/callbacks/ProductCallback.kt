package callbacks

import api.model.ProductModel
import app.course.Coupon

/** Missing from the tree, written from its caller app.ui.actions.LambdaDispatcher kind 11: a product row's click, with the product and its offer's coupon (null: no offer). */
fun interface ProductCallback {
    fun invoke(product: ProductModel, offer: Coupon?)
}
