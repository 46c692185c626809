// Bridge: ui-text's TextLinkStyles (style, focused, hovered, pressed) under the name app/ui4's DispatchLambda uses.
package app.text

typealias SwipeConfig = androidx.compose.ui.text.TextLinkStyles
