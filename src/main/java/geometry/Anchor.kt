// The tooltip's anchor as AppHelpers.ChatWordItem keeps it: the Offset the word text's layout callback stores
// (app.challenge.ui.StateUpdater kind 9).
package geometry

typealias Anchor = androidx.compose.ui.geometry.Offset
