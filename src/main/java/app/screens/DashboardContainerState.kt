/*
 * Snapshot of everything the dashboard screen shows, kept as one immutable value that
 * DashboardViewModel replaces through copy, changing one field each time a source emits.
 */
package app.screens

import app.home2.ChainPreview
import app.sync2.DashboardItem
import app.sync2.ListItemSuggestion

/**
 * userImage and suggestions start as null in the view model, and suggestions is filled by a single
 * load at start.
 */
data class DashboardContainerState(
    val currentSection: NavigationState,
    val sections: List<DashboardItem>,
    val chainPreview: ChainPreview,
    val dashboardContainer: DashboardContainerInfo,
    val hasLeitnerReading: Boolean,
    val openCupponPopUp: Boolean,
    val shouldShowGameButton: Boolean,
    val showBotPurchaseButton:Boolean,
    val userImage: Any?,
    val suggestions: ListItemSuggestion?,
){
    /**
     * Spells out all ten properties by name, one concatenated segment each, in declaration order.
     */
    override fun toString(): String {
        return "DashboardContainerState(" +
                "currentSection=$currentSection, " +
                "sections=$sections, " +
                "chainPreview=$chainPreview, " +
                "dashboardContainer=$dashboardContainer, " +
                "hasLeitnerReading=$hasLeitnerReading, " +
                "openCupponPopUp=$openCupponPopUp, " +
                "shouldShowGameButton=$shouldShowGameButton, " +
                "showBotPurchaseButton=$showBotPurchaseButton, " +
                "userImage=$userImage, " +
                "suggestions=$suggestions" +
                ")"
    }
}
