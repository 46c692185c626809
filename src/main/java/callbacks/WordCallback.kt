// Written from its users (AppHelpers.ChatWordItem, chat.ChatCallbacks kind 1): a word's click - its text and the
// character offset tapped.
package callbacks

typealias WordCallback = (text.AnnotatedString, Int) -> Unit
