// Bridge: ui-text's TextDecoration under this name (app/ui4's DispatchLambda: its saver's restore from the mask).
package app.textstyle

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
