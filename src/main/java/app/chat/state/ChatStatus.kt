/*
 * Lets app.chat.state code name the model's chat status enum unqualified.
 */
package app.chat.state

typealias ChatStatus = app.chat.model.ChatStatus
