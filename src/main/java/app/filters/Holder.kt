package app.filters

import enhancement.EnhancementDashboardItem

/** The enhancement card's item action, as SwitchLambda kind 18 hands it to DashboardLazyContent kind 4. */
typealias Holder = (EnhancementDashboardItem) -> Unit
