package app.sync2

import app.screens.NavigationState

/**
 * The dashboard's suggestion rows (SuggestionListBuilder) and the plain dashboard (DEFAULT). [section] is the
 * dashboard section DashboardViewModel.onItemSelected opens for the item: the snakes-and-ladders game row opens
 * GAMES, every other row the default EDUCATION section.
 */
enum class DashboardItem(val section: NavigationState) {
    DEFAULT(NavigationState.EDUCATION),
    NOTIFICATION_PERMISSION(NavigationState.EDUCATION),
    PURCHASE_FAILED(NavigationState.EDUCATION),
    MAX_FREE_COURSE_REACHED(NavigationState.EDUCATION),
    SNAKE_AND_LADDERS(NavigationState.GAMES),
    LEITNER(NavigationState.EDUCATION),
}
