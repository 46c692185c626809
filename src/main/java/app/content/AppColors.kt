/*
 * Gives app.fonts.AppColors a second name inside the app.content package.
 */
package app.content

typealias AppColors = app.fonts.AppColors
