// The theme values (theme.ThemeValues) under the package these callers import.
package app.theme

typealias ThemeValues = theme.ThemeValues
