// Bridge: the pointer input scope under the name MultiCaseCoroutine kinds 5 and 13 use.
package app.input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
