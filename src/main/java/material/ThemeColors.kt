// Bridges to androidx.compose.material.Colors and Typography under the names these callers use.
package material

typealias ThemeTypography = androidx.compose.material.Typography
