package dashboard

/**
 * The dashboard container's view model under the name app.filter.ScreenLambda kind 4 uses (it holds the
 * DashboardContainerState the bottom bar reads). Waits in src/unbuilt with app.screens.DashboardViewModel.
 */
typealias DashboardContainerViewModel = app.screens.DashboardViewModel
