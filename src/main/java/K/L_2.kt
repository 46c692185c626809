// Bridge: foundation text internal HandleState (which handle a text field shows (None, Selection, Cursor)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K

typealias L_2 = androidx.compose.foundation.text.HandleState
