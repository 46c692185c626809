@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
// Bridge: the R8 field name course/ui reads on Compose UI's AndroidContentType (q0.e_2): b = androidAutofillHints.
package course.ui

val androidx.compose.ui.autofill.AndroidContentType.b: Set<String> get() = androidAutofillHints
