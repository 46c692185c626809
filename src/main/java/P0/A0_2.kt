// Bridge to androidx.compose.ui.platform.WindowInfo (a is the window-focused state as the callers read it: a.value).
package P0

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.WindowInfo

typealias A0_2 = WindowInfo

val WindowInfo.a: State<Boolean> get() = derivedStateOf { isWindowFocused }
