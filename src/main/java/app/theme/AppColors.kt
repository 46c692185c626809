// The app's colours under the package these callers import.
package app.theme

typealias AppColors = app.fonts.AppColors
