// Bridge: foundation text internal TextFieldScrollerPosition (a text field's scroll position).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K

typealias v0_2 = androidx.compose.foundation.text.TextFieldScrollerPosition
