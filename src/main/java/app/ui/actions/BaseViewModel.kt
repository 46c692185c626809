/*
 * Gives app.ui.common.BaseViewModel a second name in app.ui.actions, as an alias rather than a new
 * type.
 */
package app.ui.actions

typealias BaseViewModel = app.ui.common.BaseViewModel
