// Written from its users (AppHelpers.ChatWordItem, chat.ChatCallbacks kind 1): a word's click - its text and the
// character offset tapped.
package callbacks

import androidx.compose.ui.text.AnnotatedString

typealias WordCallback = (AnnotatedString, Int) -> Unit
