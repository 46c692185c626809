// Bridges to androidx.compose.foundation.shape.RoundedCornerShape.
package J

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
