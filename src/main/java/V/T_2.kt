// Bridge: foundation text internal TextFieldSelectionManager.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package V

typealias T_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
