package app.shiva.core

/** A coupon's discount: a percentage off (PercentOffDiscount) or an amount off (PriceOffDiscount). */
abstract class Discount
