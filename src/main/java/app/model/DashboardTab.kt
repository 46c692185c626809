/*
 * Lets app.model code name the screens' NavigationState as DashboardTab.
 */
package app.model

typealias DashboardTab = app.screens.NavigationState
