/*
 * Makes app.data.ListConverters reachable as snackbar.ListConverters, the same type.
 */
package snackbar

typealias ListConverters = app.data.ListConverters
