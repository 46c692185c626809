// The dashboard route of a section under the package download.UiActionLambda imports (app.ui6's).
package app.ui.common

import app.screens.NavigationState

fun sectionRoute(section: NavigationState): String = app.ui6.sectionRoute(section)

/** The dashboard's route as the nav graph declares it: popping up to it replaces the shown section's dashboard. */
@Suppress("UNUSED_PARAMETER")
fun sectionFallbackRoute(section: NavigationState): String = "dashboard_container/{DEFAULT_DASHBOARD_SCREEN}"
