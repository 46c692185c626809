/*
 * Makes app.fonts.AppDimensions reachable as AppDimens from the dimens package.
 */
package app.dimens

typealias AppDimens = app.fonts.AppDimensions
