package subscription

/** A subscription plan line: its title, its days (Int.MAX_VALUE = permanent) and an optional description. */
typealias Subscription = app.billing.SubscriptionFeature
