// Bridges to androidx.compose.material.Typography (its styles lettered a..m in declaration order, h1..overline; callers import W.*).
package W

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

typealias E2_2 = Typography

val Typography.c: TextStyle get() = h3
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
