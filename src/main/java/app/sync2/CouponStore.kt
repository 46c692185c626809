package app.sync2

import app.course.Coupon
import app.data.BookmarkDao

/** PurchaseViewModel's names for the Cuppon DAO's calls: the stored coupons go, the reloaded ones are written. */
suspend fun BookmarkDao.removePreviewCoupons() = removeAll()

suspend fun BookmarkDao.insertCoupons(coupons: List<Coupon>) = addAll(coupons)
