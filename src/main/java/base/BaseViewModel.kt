/*
 * Makes app.ui.common.BaseViewModel reachable as BaseViewModel from package base.
 */
package base

typealias BaseViewModel = app.ui.common.BaseViewModel
