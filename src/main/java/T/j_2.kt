// Bridge to androidx.compose.foundation.text.input.internal.InputMethodManager (app.purchase2.SuspendTask kind 4).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package T

internal typealias j_2 = androidx.compose.foundation.text.input.internal.InputMethodManager
