// app.ui.compose3.MenuComposable reaches the string joiner (text.StringFormatter) under this package.
package app.util

typealias StringFormatter = text.StringFormatter
