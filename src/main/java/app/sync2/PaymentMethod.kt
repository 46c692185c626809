package app.sync2

/** How a purchase is paid: online, through the market's billing, or by card. */
enum class PaymentMethod { ONLINE, BAZZAR, CARD }
