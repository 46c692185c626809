package app.config

/** The store the app is built for: the first two pay in-app with a payload, the third through a web URL (card_myket, card_bazaar, card_direct). */
enum class StoreFlavor { MYKET, BAZAAR, DIRECT }

val storeFlavor = StoreFlavor.MYKET

object MarketConfig {
    /** The market name the product lists are asked for. */
    val marketKey: String = storeFlavor.name.lowercase()
}
