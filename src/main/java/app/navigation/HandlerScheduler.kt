package app.navigation

import androidx.navigation.NavController
import app.home2.DestinationEventLogger
import app.shiva.core.AnalyticsLogger

/** Makes the nav destination listener that logs each screen view; HomeViewModel keeps it as destinationListener. */
class HandlerScheduler(eventLogger: AnalyticsLogger) {
    val listener: NavController.OnDestinationChangedListener = DestinationEventLogger(this, eventLogger)
}
