package app.norsario.dashboard

import season.Season

/**
 * Dashboard uiState represents the UI information needed to render the dashboard screen.
 * The UI observes changes in these fields and reflects them to the user.
 */
data class NorsarioDashboardUiState(
    val currentSeason: Season?,
    val levelToPlay: Int?,    // The level to play
    val seasonProgress: Float,
    val seasons: List<Season>
)
