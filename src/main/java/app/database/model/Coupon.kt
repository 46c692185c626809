/*
 * Makes app.course.Coupon reachable as Coupon from app.database.model.
 */
package app.database.model

typealias Coupon = app.course.Coupon
