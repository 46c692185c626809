// Bridges to androidx.compose.ui.text.TextLinkStyles.
package Z0

typealias L_2 = androidx.compose.ui.text.TextLinkStyles
