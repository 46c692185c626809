package config

import app.config.storeFlavor

/** The store the app is built for, in the order DispatchFunction kind 15 switches on (bazaar, myket, direct); the same store as app.config.storeFlavor. */
object StoreConfig {
    enum class Store { BAZAAR, MYKET, DIRECT }

    @JvmStatic
    val store: Store get() = Store.valueOf(storeFlavor.name)
}
