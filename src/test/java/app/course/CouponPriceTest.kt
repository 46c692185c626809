/*
 * Checks getPriceOfProduct against a 250,000 product. A 20 percent coupon for product 7 gives
 * 200,000, a fixed 100,000 coupon with no product gives 150,000, and a coupon naming another
 * product leaves 250,000. toPersianShowingTitle renders a fixed amount in Persian digits with
 * thousands grouping.
 */
package app.course

import api.model.ProductModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponPriceTest {
    private val product = ProductModel(id = "7", market_id = "m7", title = "t", price = 250_000, subscription = "s", position = 0)

    private fun coupon(percent: Int?, price: Int?, productId: String?) =
        Cuppon(1, "OFF", percent, price, false, "t", "d", productId, null)

    @Test
    fun couponPriceAppliesOnlyToItsProduct() {
        assertEquals(200_000, getPriceOfProduct(coupon(20, null, "7"), product))
        assertEquals(150_000, getPriceOfProduct(coupon(null, 100_000, null), product))
        assertEquals(250_000, getPriceOfProduct(coupon(20, null, "9"), product))
        assertEquals("۳۰۰,۰۰۰ تخفیف", coupon(null, 300_000, null).toPersianShowingTitle())
    }
}
