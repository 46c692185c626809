// Bridges to androidx.constraintlayout.compose.DimensionDescription (library-internal; built from a string such as "spread" or "40.0%").
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.constraints

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

fun u_2(description: String): Dimension = DimensionDescription(description)
