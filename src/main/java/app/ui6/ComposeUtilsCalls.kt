package app.ui6

import androidx.navigation.NavController
import app.course.ThemeOption

/** The holder callers name for ComposeUtils' route helpers (SectionRoutes' exchangeDiceKey, markNeedToPurchaseRecord). */
object ComposeUtils {
    @JvmStatic
    fun exchangeDiceKey(gameType: ThemeOption): String = app.ui6.exchangeDiceKey(gameType)

    /** The same gem-exchange route under the name NorsarioClickAction (kind 1) calls it by. */
    @JvmStatic
    fun routeFor(gameType: ThemeOption): String = app.ui6.exchangeDiceKey(gameType)

    @JvmStatic
    fun markNeedToPurchase(navController: NavController) {
        navController.navigate("need_to_purchase")
    }
}
