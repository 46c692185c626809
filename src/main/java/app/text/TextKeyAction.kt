// Bridge: the text-field key command enum (foundation's internal KeyCommand).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.text

typealias TextKeyAction = androidx.compose.foundation.text.KeyCommand
