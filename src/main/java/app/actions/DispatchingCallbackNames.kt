package app.actions

import app.screens.DashboardViewModel

// DispatchingCallback kind 20 (another version) reaches the dashboard's state by this name.

/** The dashboard's section (the section collector copies it into the dashboard's state). */
val DashboardViewModel.uiFlow get() = sectionState
