// Bridge: DefaultDimension is coil.size.Dimension.Undefined.
package ui.size

val DefaultDimension: coil.size.Dimension = coil.size.Dimension.Undefined
