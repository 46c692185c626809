// The dashboard route of a section under the package download.UiActionLambda imports (app.ui6's).
package app.ui.common

import app.screens.NavigationState

fun sectionRoute(section: NavigationState): String = app.ui6.sectionRoute(section)
