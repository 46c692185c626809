// Bridges to androidx.compose.ui.text.AnnotatedString (b is text; callers import Z0.*).
package Z0

import androidx.compose.ui.text.AnnotatedString

val AnnotatedString.b: String get() = text
