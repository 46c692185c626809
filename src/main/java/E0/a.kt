// Bridge: androidx.compose.ui.hapticfeedback.HapticFeedback.
package E0

typealias a = androidx.compose.ui.hapticfeedback.HapticFeedback
