/*
 * Navigation listener that reports each destination change to the analytics logger as a screen
 * view, passing the destination's route and the navigation arguments.
 */
package app.home2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation.HandlerScheduler
import app.shiva.core.AnalyticsLogger

class DestinationEventLogger(scheduler: HandlerScheduler, val eventLogger: AnalyticsLogger) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        try {
            // A destination without a route makes this cast throw, and that exception is caught
            // below, as is any from the logger.
            eventLogger.logScreenView(bundle, destination.route as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
