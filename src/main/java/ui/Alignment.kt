// Bridge: androidx.compose.ui.Alignment under the name ui callers import.
package ui

typealias Alignment = androidx.compose.ui.Alignment
