package app.norsario.models

import season.Season

/**
 * Missing from the tree, written from its callers: one season badge of the Norsario dashboard
 * (GamePlayViewModel.buildResult; DashboardLazyContent draws it, disabled until open).
 */
data class SeasonProgress(val season: Season, val enabled: Boolean)
