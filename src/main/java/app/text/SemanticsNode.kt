// Bridge: ui-text's SpanStyle under the name app/ui4's DispatchLambda uses (the styles TextLinkStyles' saver restores).
package app.text

typealias SemanticsNode = androidx.compose.ui.text.SpanStyle
