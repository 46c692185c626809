// Bridges to androidx.compose.ui.layout.Measurable.
package M0

typealias Q_2 = androidx.compose.ui.layout.Measurable
