package app.norsario.models

/**
 * One season badge of the Norsario dashboard (GamePlayViewModel.buildResult; DashboardLazyContent draws it, disabled
 * until open): the name the callers use for the first commit's [SeasonWithProgress] (a season with its enabled flag).
 */
typealias SeasonProgress = SeasonWithProgress
