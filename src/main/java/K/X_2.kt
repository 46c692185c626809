// Bridge: foundation text internal LegacyTextFieldState (the state of a legacy text field).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K

typealias X_2 = androidx.compose.foundation.text.LegacyTextFieldState
