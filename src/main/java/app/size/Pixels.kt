// Bridge: coil.size.Dimension.Pixels (a size dimension in pixels, px).
package app.size

typealias Pixels = coil.size.Dimension.Pixels
