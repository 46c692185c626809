/*
 * Makes app.fonts.DimensionsProvider reachable by its same name from the app.theme package.
 */
package app.theme

typealias DimensionsProvider = app.fonts.DimensionsProvider
