// Bridge to androidx.compose.ui.platform.SoftwareKeyboardController (a() hides the keyboard; callers import P0.*).
package P0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias p0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
