// The app's colours under the package these callers import.
package theme

typealias AppColors = app.fonts.AppColors
