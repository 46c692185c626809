/*
 * Lets package payment use app.sync2.CardPaymentInfo under the name CardInfo.
 */
package payment

typealias CardInfo = app.sync2.CardPaymentInfo
