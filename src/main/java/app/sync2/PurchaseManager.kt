package app.sync2

/** The purchase view models' name for the purchase backend the graph passes them (ServiceFactory 32, 59: component.purchaseViewModel). */
typealias PurchaseManager = PurchaseViewModel
