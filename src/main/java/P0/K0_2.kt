// Bridge to androidx.compose.ui.platform.SoftwareKeyboardController.
package P0

typealias K0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
