// The dimension locals (app.fonts.LayoutComposables) under the name these callers use.
package theme

typealias ThemeLocals = app.fonts.LayoutComposables
