// Bridge to androidx.compose.foundation.text.TextLinkScope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.textlinks

internal typealias LinkedTextScope = androidx.compose.foundation.text.TextLinkScope
