// Bridge: foundation's LegacyTextFieldState (app.billing.DispatchLambda kind 8 is its IME action lambda).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package T

typealias p = androidx.compose.foundation.text.LegacyTextFieldState
