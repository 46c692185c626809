/*
 * Makes app.ui.common.BaseViewModel reachable under the viewmodel package as BaseViewModel.
 */
package viewmodel

typealias BaseViewModel = app.ui.common.BaseViewModel
