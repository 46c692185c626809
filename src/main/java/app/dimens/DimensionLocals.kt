// The dimension locals under the holder name these callers use.
package app.dimens

typealias DimensionLocals = app.fonts.LayoutComposables
