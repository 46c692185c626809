// The chat row's members the app.stepper pieces read, from the fields of ShowingChatContent that hold them.
package app.stepper

import app.chat.model.ChatItemType
import app.chat.state.ShowingChatContent

/** The row's text. */
internal val ShowingChatContent.message: String get() = msg

/** The line under the row's text: its translation once the user has asked for it. */
internal val ShowingChatContent.secondaryText: String? get() = if (translateActivated) translate else null

/** How the row is laid out: by who sent it. */
internal val ShowingChatContent.appearance: ChatItemType get() = type
