// Bridge (a guess from one caller, app.compose.ActionLambda kind 2, a text-selection kind): foundation's internal
// TextLayoutResultProxy.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package V

typealias r_2 = androidx.compose.foundation.text.TextLayoutResultProxy
