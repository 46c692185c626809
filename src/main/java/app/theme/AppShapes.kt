// The app's shapes under the package these callers import.
package app.theme

typealias AppShapes = app.fonts.AppShapes
