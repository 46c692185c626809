@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge: Compose UI's AndroidContentType (the ContentType of a set of Android autofill hints) under its R8 name.
package q0

typealias e_2 = androidx.compose.ui.autofill.AndroidContentType
