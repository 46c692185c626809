// The dimension locals under the holder name these callers use.
package app.theme

typealias DimensionLocals = app.fonts.LayoutComposables
