// The app's shapes under the package these callers import.
package theme

typealias AppShapes = app.fonts.AppShapes
