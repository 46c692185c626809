// Bridge to androidx.constraintlayout.compose.DimensionDescription (a Dimension from its text: "spread", "40.0%").
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.constraints

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

fun u_2(value: String): Dimension = DimensionDescription(value)
