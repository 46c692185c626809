// Bridge: foundation text internal Handle (the selection handle kind (Cursor, SelectionStart, SelectionEnd)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K

typealias K_2 = androidx.compose.foundation.text.Handle
