// Bridge: androidx.compose.ui.unit.Density under the name these callers use.
package app.ui.util

typealias DensityScope = androidx.compose.ui.unit.Density
