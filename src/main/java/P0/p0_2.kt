// Bridge to androidx.compose.ui.platform.SoftwareKeyboardController's a() (hides the keyboard; callers import P0.*).
package P0

import androidx.compose.ui.platform.SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
