package app.ui.common

import app.course.ChatContent
import app.util.toShowingChatContent

/** The AI reply row of a chat content under the name ChatContinuation calls (app.util's toShowingChatContent). */
fun toUiModel(content: ChatContent, isAiTyping: Boolean) = content.toShowingChatContent(isAiTyping)
