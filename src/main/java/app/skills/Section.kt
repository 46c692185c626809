/*
 * Gives this package the name Section for app.screens.NavigationState, one and the same type.
 */
package app.skills

typealias Section = app.screens.NavigationState
