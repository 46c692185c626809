// The dimension locals under the holder name these callers use.
package app.fonts

typealias DimensionLocals = app.fonts.LayoutComposables
