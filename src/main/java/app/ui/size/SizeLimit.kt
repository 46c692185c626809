// Bridge to coil.size.Scale (FILL, FIT) under the name ImageUtils uses.
package app.ui.size

typealias SizeLimit = coil.size.Scale
