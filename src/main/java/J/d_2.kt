// Bridge to androidx.compose.foundation.shape.GenericShape (a shape drawn by a Path.(Size, LayoutDirection) builder).
package J

typealias d_2 = androidx.compose.foundation.shape.GenericShape
