// Written from its caller (app.jaldatec.DashboardLambda kind 1): the texts of a payment summary the dashboard shows.
package app.payment

data class PaymentSummary(val paid: String, val progressLabel: String, val title: String)
