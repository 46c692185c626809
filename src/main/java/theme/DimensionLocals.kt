// The dimension locals under the holder name these callers use.
package theme

typealias DimensionLocals = app.fonts.LayoutComposables
