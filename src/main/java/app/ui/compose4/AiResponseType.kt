/*
 * Exposes the chat state's AI response type under this package's name.
 */
package app.ui.compose4

typealias AiResponseType = app.chat.state.AiResponseType
