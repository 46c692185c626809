// Bridges to androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package W0

typealias k_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
