// Bridge: Compose UI's autofill ContentType under its R8 name.
package q0

typealias m_2 = androidx.compose.ui.autofill.ContentType
