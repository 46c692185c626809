// The dashboard route of a section: "dashboard_container/" + its name (as ComposeUtils' dashboardContainerKey builds it).
package app.ui6

import app.screens.NavigationState

fun sectionRoute(section: NavigationState): String = "dashboard_container/" + section.name
