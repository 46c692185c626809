/*
 * Lets app.base code use app.ui.common's BaseViewModel under its own package.
 */
package app.base

typealias BaseViewModel = app.ui.common.BaseViewModel
