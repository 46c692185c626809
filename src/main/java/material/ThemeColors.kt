// Bridges to androidx.compose.material.Colors and Typography under the names these callers use.
package material

typealias ThemeColors = androidx.compose.material.Colors

typealias ThemeTypography = androidx.compose.material.Typography
