// Bridges to coil.size.Dimension.Pixels (the ui.size names are Coil's size classes) under the name these callers use.
package ui.size

typealias PixelDimension = coil.size.Dimension.Pixels
