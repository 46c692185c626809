package events

/**
 * The chat-state update the route table's kind 24 sends into the chat (ChatEvent(text, 0)): the same update
 * app.chat2.SpeechViewModel.onText sends for a typed text (DbQueryAction(text, 0)).
 */
typealias ChatEvent = app.chat.DbQueryAction
