// Bridges to androidx.compose.ui.unit.LayoutDirection.
package l1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
