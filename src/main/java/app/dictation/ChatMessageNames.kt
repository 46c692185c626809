package app.dictation

import app.chat.state.ChatItemId
import app.chat.state.ShowingChatContent

/** DictationActionLambda kind 1's name for the chat message an item shows: the id of its content. */
internal val ShowingChatContent.message: ChatItemId get() = contentId
