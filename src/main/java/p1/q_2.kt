// Bridge to androidx.compose.ui.window.DialogProperties; q_2(mask) is its all-defaults constructor.
package p1

typealias q_2 = androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER")
fun q_2(mask: Int): q_2 = androidx.compose.ui.window.DialogProperties()
