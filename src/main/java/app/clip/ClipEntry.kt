// Bridge: the clipboard entry (ui) under the name UiActionLambda's text context menu reads (clipData).
package app.clip

typealias ClipEntry = androidx.compose.ui.platform.ClipEntry
